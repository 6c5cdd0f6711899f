/*
 * Observable profile data for binding; user_name and recode notify views when set, while image,
 * birthday and phone have @Bindable getters but no setters here, so they keep whatever value they
 * were filled with.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zaldario.integralstore.BR;

/**
 * 我的 - 基本信息
 */
public class BasicInfoResBean extends BaseObservable {

    /** 昵称 */
    private String user_name;
    /** 头像 */
    private String user_img;
    /** 性别 1男 2女 */
    private String user_sex;
    /** 生日 */
    private String user_birthday;
    /** 手机号 */
    private String user_phone;
    /** 积分 */
    private String recode;

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(BR.user_name);
    }

    @Bindable
    public String getUser_img() {
        return user_img;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    @Bindable
    public String getUser_birthday() {
        return user_birthday;
    }

    @Bindable
    public String getUser_phone() {
        return user_phone;
    }

    @Bindable
    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
        // Views bound to getRecode refresh after this call.
        notifyPropertyChanged(BR.recode);
    }
}
