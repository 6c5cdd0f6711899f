/*
 * Form state shared by registration, code login and password recovery: six strings that views bind
 * through @Bindable getters and notifying setters, and that survive screen hand-offs inside a
 * Parcel. The Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldario.integralstore.BR;

/**
 * 登录 - 注册、验证码、找回密码
 */
public class LoginBean extends BaseObservable implements Parcelable {

    /** 手机号 */
    private String userphone;
    /** 验证码 */
    private String code;
    /** 密码 */
    private String one_pwd;
    /** 确认密码 */
    private String two_pwd;
    /** 姓名 */
    private String user_name;
    /** 所在地区 */
    private String user_address;

    public LoginBean() {
    }

    /**
     * The order is phone, code, password, confirm password, name, region; it must stay in step
     * with writeToParcel.
     */
    protected LoginBean(Parcel in) {
        userphone = in.readString();
        code = in.readString();
        one_pwd = in.readString();
        two_pwd = in.readString();
        user_name = in.readString();
        user_address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userphone);
        dest.writeString(code);
        dest.writeString(one_pwd);
        dest.writeString(two_pwd);
        dest.writeString(user_name);
        dest.writeString(user_address);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are flattened into the Parcel.
        return 0;
    }

    /**
     * Required by Parcelable to recreate the bean from a Parcel or to size an array of them.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    @Bindable
    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
        // Each setter notifies its own BR id, so a field bound in a layout updates without the
        // others being re-read.
        notifyPropertyChanged(BR.userphone);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // The code is kept as text, so leading zeros such as "0123" survive.
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getOne_pwd() {
        return one_pwd;
    }

    public void setOne_pwd(String one_pwd) {
        this.one_pwd = one_pwd;
        // Nothing here checks one_pwd against two_pwd; setting one never touches the other.
        notifyPropertyChanged(BR.one_pwd);
    }

    @Bindable
    public String getTwo_pwd() {
        return two_pwd;
    }

    public void setTwo_pwd(String two_pwd) {
        this.two_pwd = two_pwd;
        notifyPropertyChanged(BR.two_pwd);
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(BR.user_name);
    }

    @Bindable
    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
        notifyPropertyChanged(BR.user_address);
    }
}
