/*
 * Operations the modify screen asks of its presenter: requesting a verification code, checking a
 * phone-change code, and resetting a password.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import com.zaldario.integralstore.base.MvpPresenter;

public interface ModifyMvpPresenter<V extends ModifyMvpView> extends MvpPresenter<V> {

    void getCode(String phone, int type);

    void getModifyCode(String phone);

    void checkCode(String phone, String code);

    void modifyPwd(String phone, String code, String pwd, String againPwd);
}
