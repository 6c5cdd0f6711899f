/*
 * Fills InputCodeFragment's injected presenter field from a Provider. The constructor and the
 * static create both just hold the provider. injectMembers rejects a null fragment with a
 * NullPointerException and then assigns provider.get(). injectMPresenter does the same assignment
 * without the null check.
 */
package com.zaldario.integralstore.ui.login.regist;

import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeFragment_MembersInjector implements MembersInjector<InputCodeFragment> {
  private final Provider<LoginPresenter<LoginMvpView>> mPresenterProvider;

  public InputCodeFragment_MembersInjector(Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputCodeFragment> create(
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    return new InputCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(InputCodeFragment instance,
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
