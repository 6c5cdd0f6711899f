/*
 * Password-login form state: phone and password bind to views through notifying setters, and
 * identifies carries a device tag that can only be set, not read. All three strings go into and
 * out of a Parcel in the same order.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldario.integralstore.BR;

/**
 * 登录 - 密码登录
 */
public class PwdLoginBean extends BaseObservable implements Parcelable {

    /** 手机号 */
    private String userphone;
    /** 密码 */
    private String userpwd;
    /** 设备标识 */
    private String identifies;

    public PwdLoginBean() {
    }

    /**
     * The order phone, password, identifies must match writeToParcel, or values land in the wrong
     * fields.
     */
    protected PwdLoginBean(Parcel in) {
        userphone = in.readString();
        userpwd = in.readString();
        identifies = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userphone);
        dest.writeString(userpwd);
        dest.writeString(identifies);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the bean from a Parcel via the protected constructor.
     */
    public static final Creator<PwdLoginBean> CREATOR = new Creator<PwdLoginBean>() {
        @Override
        public PwdLoginBean createFromParcel(Parcel in) {
            return new PwdLoginBean(in);
        }

        @Override
        public PwdLoginBean[] newArray(int size) {
            return new PwdLoginBean[size];
        }
    };

    @Bindable
    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
        notifyPropertyChanged(BR.userphone);
    }

    @Bindable
    public String getUserpwd() {
        return userpwd;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
        notifyPropertyChanged(BR.userpwd);
    }

    /**
     * No notification and no getter: the value leaves only through writeToParcel.
     */
    public void setIdentifies(String identifies) {
        this.identifies = identifies;
    }
}
