/*
 * Sets the presenter field of an IndentFragment from a Dagger Provider, calling get() once per
 * injection. injectMembers rejects a null fragment with a NullPointerException before the provider
 * is touched.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndentFragment_MembersInjector implements MembersInjector<IndentFragment> {
  private final Provider<IndentPresenter<IndentMvpView>> mPresenterProvider;

  public IndentFragment_MembersInjector(Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndentFragment> create(
      Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
    return new IndentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(IndentFragment instance,
      Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
