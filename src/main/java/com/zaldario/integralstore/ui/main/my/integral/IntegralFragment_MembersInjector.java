/*
 * Sets the fragment's mPresenter field from a provider, either through injectMembers on an
 * injector instance or through the static injectMPresenter. Each call asks the provider once, so
 * the provider's scope decides whether fragments share a presenter.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralFragment_MembersInjector implements MembersInjector<IntegralFragment> {
  private final Provider<IntegralPresenter<IntegralMvpView>> mPresenterProvider;

  public IntegralFragment_MembersInjector(
      Provider<IntegralPresenter<IntegralMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralFragment> create(
      Provider<IntegralPresenter<IntegralMvpView>> mPresenterProvider) {
    return new IntegralFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralFragment instance) {
    // A null fragment fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same field write, for callers without an injector instance; a null instance
   * throws NullPointerException on the write.
   */
  public static void injectMPresenter(IntegralFragment instance,
      Provider<IntegralPresenter<IntegralMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
