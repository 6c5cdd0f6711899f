/*
 * Callbacks the login presenter uses to report results. A code check passes back its response
 * bean, and registration and password reset pass a PwdLoginBean back to the view.
 */
package com.zaldario.integralstore.ui.login;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;

public interface LoginMvpView extends MvpView {

    void checkCodeSuccess(CheckCodeResBean resBean);

    void getCodeFailed();

    void startTime();

    void registSuccess(PwdLoginBean bean);

    void loginSuccess();

    void checkInfoSuccess();

    void resetPwdSuccess(PwdLoginBean bean);
}
