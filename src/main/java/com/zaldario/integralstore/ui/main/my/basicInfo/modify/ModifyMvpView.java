/*
 * Callbacks the presenter uses to start the code countdown, report a failed code request, and
 * report a successful phone change or password reset.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;

public interface ModifyMvpView extends MvpView {

    void startTime();

    void checkCodeSuccess(CheckCodeResBean resBean);

    void modifyPwdSuccess();

    void getCodeFailed();
}
