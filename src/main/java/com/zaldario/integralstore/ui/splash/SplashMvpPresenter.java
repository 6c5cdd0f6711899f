/*
 * Declares the splash presenter's three requests: version info, splash banner, and navigation
 * after the splash.
 */
package com.zaldario.integralstore.ui.splash;

import com.zaldario.integralstore.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

    void getVersionInfo();

    void getSplashBanner();

    void toSuccess();
}
