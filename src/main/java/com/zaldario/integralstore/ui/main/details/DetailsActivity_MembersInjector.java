/*
 * Fills DetailsActivity's injected fields using Dagger's MembersInjector contract. The activity
 * has no presenter field of its own, so only the base class presenter is set, through
 * BaseMvpActivity_MembersInjector.
 */
package com.zaldario.integralstore.ui.main.details;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 商品详细页
 */
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public DetailsActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new DetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
