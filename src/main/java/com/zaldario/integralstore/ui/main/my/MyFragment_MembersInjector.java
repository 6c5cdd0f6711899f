/*
 * Sets MyFragment's presenter field from a provider. The instance method and the static helper
 * each ask the provider for a value on every call.
 */
package com.zaldario.integralstore.ui.main.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter<MyMvpView>> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter<MyMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter<MyMvpView>> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null target fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Lets a caller set the field on a given fragment without holding an injector instance.
   */
  public static void injectMPresenter(
      MyFragment instance, Provider<MyPresenter<MyMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
