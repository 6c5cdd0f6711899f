/*
 * Operations of the login presenter: requesting and checking codes, registering, resetting a
 * forgotten password, logging in, and the agreement check. Results come back through LoginMvpView.
 */
package com.zaldario.integralstore.ui.login;

import com.zaldario.integralstore.base.MvpPresenter;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void getCode(LoginBean bean);

    void getForgetCode(LoginBean bean);

    void checkCode(LoginBean bean, int type);

    //忘记密码重置密码用
    void resetPwd(LoginBean bean);

    //注册用
    void regist(LoginBean bean);

    //登陆用
    void loginAccount(PwdLoginBean bean);

    /**
     * isCheck tells whether the agreement box is checked.
     */
    void checkInfo(LoginBean bean, boolean isCheck);
}
