/*
 * Writes a LoginPresenter into ResetPwdFragment's mPresenter field, implementing Dagger's
 * MembersInjector: the Provider is held from construction and asked for a value on each injection.
 * Because the field is assigned directly, mPresenter must stay non-private and the fragment must
 * stay in this package.
 */
package com.zaldario.integralstore.ui.login.forgetPwd;

import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdFragment_MembersInjector implements MembersInjector<ResetPwdFragment> {
  private final Provider<LoginPresenter<LoginMvpView>> mPresenterProvider;

  public ResetPwdFragment_MembersInjector(
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPwdFragment> create(
      Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    return new ResetPwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdFragment instance) {
    // A null target fails with an explicit NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider on each call; a null instance throws NullPointerException
   * at the field write instead.
   */
  public static void injectMPresenter(
      ResetPwdFragment instance, Provider<LoginPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
