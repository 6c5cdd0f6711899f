/*
 * Dagger field injector for SettingFragment: it fills the fragment's mPresenter field from a
 * provider. injectMembers rejects a null fragment and is the path used through create, while the
 * static injectMPresenter does the same assignment without the null check. Whether each call gets
 * a new presenter depends on the provider's scope.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter<SettingMvpView>> mPresenterProvider;

  public SettingFragment_MembersInjector(
      Provider<SettingPresenter<SettingMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter<SettingMvpView>> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection, so the provider decides whether the presenter
    // instance is shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SettingFragment instance, Provider<SettingPresenter<SettingMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
