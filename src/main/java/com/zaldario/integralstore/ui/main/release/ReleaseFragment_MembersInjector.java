/*
 * Assigns ReleaseFragment.mPresenter from a provider of ReleasePresenter. injectMembers does this
 * for a whole instance after a null check. The static injectMPresenter performs the same
 * assignment for callers that hold only the instance and the provider.
 */
package com.zaldario.integralstore.ui.main.release;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseFragment_MembersInjector
    implements MembersInjector<ReleaseFragment> {
  private final Provider<ReleasePresenter<ReleaseMvpView>> mPresenterProvider;

  public ReleaseFragment_MembersInjector(
      Provider<ReleasePresenter<ReleaseMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseFragment> create(
      Provider<ReleasePresenter<ReleaseMvpView>> mPresenterProvider) {
    return new ReleaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a new presenter or a shared one
    // depends on the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ReleaseFragment instance, Provider<ReleasePresenter<ReleaseMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
