/*
 * Injects a presenter into a ScanResultActivity by delegating to the base activity's injector. The
 * activity therefore receives whatever BasePresenter<MvpView> the provider returns, not a
 * scan-specific presenter.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultActivity_MembersInjector implements MembersInjector<ScanResultActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public ScanResultActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanResultActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new ScanResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanResultActivity instance) {
    // Fails fast on a null target, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
