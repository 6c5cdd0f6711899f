/*
 * Injects the activity through Dagger's MembersInjector by holding a provider for the base
 * presenter. On injectMembers it hands that provider to BaseMvpActivity's injector, so the
 * inherited mPresenter field is the one that gets set.
 */
package com.zaldario.integralstore.ui.main.video.details;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VDetailsActivity_MembersInjector implements MembersInjector<VDetailsActivity> {
    private final Provider<BasePresenter<MvpView>> mPresenterProvider;

    public VDetailsActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VDetailsActivity> create(
            Provider<BasePresenter<MvpView>> mPresenterProvider) {
        return new VDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VDetailsActivity instance) {
        // A null instance is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, and fetching the presenter happens inside the base
        // class injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
