/*
 * Sets LoginFragment's mPresenter from a held Provider, as Dagger's MembersInjector for that
 * fragment; the field is assigned directly, so it must stay non-private and in this package.
 */
package com.zaldario.integralstore.ui.login.pwdLogin;

import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter<LoginMvpView>> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that takes the provider on each call; every call asks the provider again and
   * overwrites the field.
   */
  public static void injectMPresenter(
      LoginFragment instance, Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
