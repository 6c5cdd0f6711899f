/*
 * Fills the injected members of a ReleaseActivity from a provider of BasePresenter<MvpView>.
 * create wraps the constructor, and injectMembers hands the instance and provider on to the base
 * activity's injector.
 */
package com.zaldario.integralstore.ui.main.release;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseActivity_MembersInjector
    implements MembersInjector<ReleaseActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public ReleaseActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new ReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseActivity instance) {
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ReleaseActivity declares no injected fields of its own, so only the inherited presenter
    // field from the base activity is set here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
