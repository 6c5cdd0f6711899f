/*
 * Fills the presenter field of a CameraActivity by handing the held provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, so the field declared in the base activity is
 * set. A null activity is rejected with NullPointerException before anything is injected. create
 * is a static factory that does the same as the constructor.
 */
package com.zaldario.integralstore.ui.main.release.camera;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public CameraActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new CameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
