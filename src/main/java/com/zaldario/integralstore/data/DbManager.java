package com.zaldario.integralstore.data;

import android.content.Context;

import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.db.DbHelper;
import com.zaldario.integralstore.data.sp.PreferencesHelper;

/**
 * 对外接口
 */
public interface DbManager extends DbHelper, ApiHelper, PreferencesHelper {

    /**
     * 上下文
     *
     * @return context
     */
    Context context();

    /**
     * 退出登陆
     */
    void setLoginOut();
}
