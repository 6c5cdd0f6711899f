/*
 * Presenter contract for the basic-info screen: fetch the current profile and submit changes to
 * it.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import com.zaldario.integralstore.base.MvpPresenter;
import com.zaldario.integralstore.bean.http.bean.UpdateBasicInfoReqBean;

public interface BasicInfoMvpPresenter<V extends BasicInfoMvpView> extends MvpPresenter<V> {

    void getBasicInfo();
    void updateBasicInfo(UpdateBasicInfoReqBean bean);
}
