/*
 * Assigns a HomePresenter from a provider to the package-access mPresenter field of a
 * HomeFragment, either through an instance from create or through the static injectMPresenter.
 */
package com.zaldario.integralstore.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter<HomeMvpView>> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter<HomeMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter<HomeMvpView>> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Null fragments fail fast with NullPointerException. The static injectMPresenter has no
        // such check and fails on the field access instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(HomeFragment instance, Provider<HomePresenter<HomeMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
