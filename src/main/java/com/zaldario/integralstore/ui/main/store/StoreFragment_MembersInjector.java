/*
 * Sets the store fragment's mPresenter field from a presenter provider. injectMembers throws
 * NullPointerException on a null fragment, while the static injectMPresenter sets the same field
 * without that check.
 */
package com.zaldario.integralstore.ui.main.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter<StoreMvpView>> mPresenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter<StoreMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(
      Provider<StorePresenter<StoreMvpView>> mPresenterProvider) {
    return new StoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a value from the provider; whether it is a fresh presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoreFragment instance, Provider<StorePresenter<StoreMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
