/*
 * Sets the fragment's mPresenter field from the provider. injectMembers checks for a null target
 * first; the static injectMPresenter does the same assignment without the check. Each call takes a
 * new get() from the provider, so the provider's scoping decides whether fragments share a
 * presenter.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultFragment_MembersInjector implements MembersInjector<ScanResultFragment> {
  private final Provider<ScanResultPresenter<ScanResultMvpView>> mPresenterProvider;

  public ScanResultFragment_MembersInjector(
      Provider<ScanResultPresenter<ScanResultMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanResultFragment> create(
      Provider<ScanResultPresenter<ScanResultMvpView>> mPresenterProvider) {
    return new ScanResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScanResultFragment instance, Provider<ScanResultPresenter<ScanResultMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
