/*
 * Fills the presenter field of a ResultActivity by passing the held provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, so the field declared in the base activity is
 * set. A null activity is rejected with NullPointerException before anything is injected. create
 * is a static factory that does the same as the constructor.
 */
package com.zaldario.integralstore.ui.main.result;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public ResultActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResultActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new ResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
