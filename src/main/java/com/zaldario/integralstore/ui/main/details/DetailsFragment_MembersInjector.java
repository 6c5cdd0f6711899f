/*
 * Fills DetailsFragment's injected presenter using Dagger's MembersInjector contract. Both
 * injectMembers and the static injectMPresenter take a new DetailsPresenter from the provider and
 * put it in mPresenter; no base class field is injected here.
 */
package com.zaldario.integralstore.ui.main.details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 商品详细页
 */
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider;

  public DetailsFragment_MembersInjector(
      Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    return new DetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DetailsFragment instance, Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
