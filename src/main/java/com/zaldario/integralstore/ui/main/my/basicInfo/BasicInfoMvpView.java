/*
 * Callbacks the presenter makes with the fetched profile and after an update succeeds.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.BasicInfoResBean;

public interface BasicInfoMvpView extends MvpView {

    void getBasicInfoSuccess(BasicInfoResBean resBean);
    void updateBasicInfoSuccess();
}
