/*
 * Sets the fragment's presenter field straight from a provider, both in injectMembers and in the
 * static injectMPresenter. Because of that direct assignment, the field in VDetailsFragment cannot
 * be private.
 */
package com.zaldario.integralstore.ui.main.video.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VDetailsFragment_MembersInjector implements MembersInjector<VDetailsFragment> {
    private final Provider<VDetailsPresenter<VDetailsMvpView>> mPresenterProvider;

    public VDetailsFragment_MembersInjector(
            Provider<VDetailsPresenter<VDetailsMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VDetailsFragment> create(
            Provider<VDetailsPresenter<VDetailsMvpView>> mPresenterProvider) {
        return new VDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VDetailsFragment instance) {
        // A null instance is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() once; whether that yields a new or a shared presenter depends
        // on how the provider is bound.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            VDetailsFragment instance,
            Provider<VDetailsPresenter<VDetailsMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
