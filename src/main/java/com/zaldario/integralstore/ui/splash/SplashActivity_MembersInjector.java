/*
 * Fills a SplashActivity's injected fields from two providers: one for the base presenter field,
 * handled by BaseMvpActivity_MembersInjector, and one for the SplashPresenter field declared in
 * SplashActivity. injectMembers sets the base field first, then the subclass field;
 * injectMPresenter sets only the subclass field.
 */
package com.zaldario.integralstore.ui.splash;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<BasePresenter<MvpView>> mPresenterProvider;

    private final Provider<SplashPresenter<SplashMvpView>> mPresenterProvider2;

    public SplashActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mPresenterProvider,
            Provider<SplashPresenter<SplashMvpView>> mPresenterProvider2) {
        this.mPresenterProvider = mPresenterProvider;

        this.mPresenterProvider2 = mPresenterProvider2;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<BasePresenter<MvpView>> mPresenterProvider,
            Provider<SplashPresenter<SplashMvpView>> mPresenterProvider2) {
        return new SplashActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // Direct assignment works because mPresenter is package-private and this class shares its
        // package.
        instance.mPresenter = mPresenterProvider2.get();
    }

    public static void injectMPresenter(
            SplashActivity instance, Provider<SplashPresenter<SplashMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
