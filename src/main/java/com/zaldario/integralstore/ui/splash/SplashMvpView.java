/*
 * Declares the callbacks the splash presenter makes on its view: a success and a failure result
 * for each of the version and banner requests, and one method for each possible next screen.
 */
package com.zaldario.integralstore.ui.splash;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.SplashResBean;
import com.zaldario.integralstore.bean.http.bean.VersionBean;

import java.util.List;

public interface SplashMvpView extends MvpView {

    void openGuideActivity();

    void getVersionSuccess(VersionBean versionBean);
    void getVersionFail();

    void getSplashBannerSuccess(List<SplashResBean> list);
    void getSplashBannerFail();

    void openLoginActivity();

    void openMainActivity();
}
