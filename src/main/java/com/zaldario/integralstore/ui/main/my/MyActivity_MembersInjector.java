/*
 * Fills MyActivity's injected members through Dagger's MembersInjector interface. Its one
 * dependency is the presenter declared on BaseMvpActivity, so injection is handed to that class's
 * static injector together with the stored provider.
 */
package com.zaldario.integralstore.ui.main.my;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivity_MembersInjector implements MembersInjector<MyActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  /**
   * The provider is only stored here; it is queried later, when injectMembers runs.
   */
  public MyActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new MyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyActivity instance) {
    // A null target fails at once with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
