/*
 * Dagger members injector that sets the mPresenter field of a BaseMvpActivity, pulling a value
 * from the provider on each call. injectMembers rejects a null target; the static injectMPresenter
 * does the same assignment without that check.
 */
package com.zaldario.integralstore.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field declared in BaseMvpActivity; subclass injectors call the static
 * method.
 */
public final class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseMvpActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment goes straight to the package-private field, which only works because this
    // class sits in the same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BaseMvpActivity instance, Provider<BasePresenter<MvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
