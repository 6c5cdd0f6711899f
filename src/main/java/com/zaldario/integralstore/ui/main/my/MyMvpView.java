/*
 * View contract for the account page, which receives the loaded account bean through a single
 * callback.
 */
package com.zaldario.integralstore.ui.main.my;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.MyResBean;

/**
 * V层接口
 */

public interface MyMvpView extends MvpView {

    void getMyInfoSuccess(MyResBean result);
}
