/*
 * Sets ResultFragment.mPresenter directly from the provider. injectMembers rejects a null fragment
 * with NullPointerException first, while the static injectMPresenter sets the field without that
 * check. Each call takes a fresh get() from the provider, so whether the fragment shares a
 * presenter depends on how the provider is scoped.
 */
package com.zaldario.integralstore.ui.main.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultPresenter<ResultMvpView>> mPresenterProvider;

  public ResultFragment_MembersInjector(
      Provider<ResultPresenter<ResultMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<ResultPresenter<ResultMvpView>> mPresenterProvider) {
    return new ResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ResultFragment instance,
      Provider<ResultPresenter<ResultMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
