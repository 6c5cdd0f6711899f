/*
 * Assigns a BasicInfoFragment's presenter field from a provider. injectMembers rejects a null
 * fragment and takes a new value from the provider on each call. The static injectMPresenter sets
 * the same field without the null check. create is only a static way to build the injector.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  private final Provider<BasicInfoPresenter<BasicInfoMvpView>> mPresenterProvider;

  public BasicInfoFragment_MembersInjector(
      Provider<BasicInfoPresenter<BasicInfoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoFragment> create(
      Provider<BasicInfoPresenter<BasicInfoMvpView>> mPresenterProvider) {
    return new BasicInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BasicInfoFragment instance,
      Provider<BasicInfoPresenter<BasicInfoMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
