/*
 * Fills RegistFragment's injected presenter field from a Provider, the same way
 * InputCodeFragment_MembersInjector does for its fragment. injectMembers throws a
 * NullPointerException for a null fragment before assigning provider.get(). injectMPresenter does
 * the same assignment without that check.
 */
package com.zaldario.integralstore.ui.login.regist;

import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistFragment_MembersInjector implements MembersInjector<RegistFragment> {
  private final Provider<LoginPresenter<LoginMvpView>> mPresenterProvider;

  public RegistFragment_MembersInjector(Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistFragment> create(
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    return new RegistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RegistFragment instance,
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
