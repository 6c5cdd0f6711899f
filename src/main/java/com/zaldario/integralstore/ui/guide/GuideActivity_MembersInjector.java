/*
 * Fills the injected fields of a GuideActivity from two Dagger providers: first the base
 * activity's presenter, then the guide presenter. Each injection takes a fresh provider.get(), so
 * whether instances are shared depends on the providers' scopes.
 */
package com.zaldario.integralstore.ui.guide;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<GuidePresenter<GuideMvpView>> guidePresenterProvider;

  public GuideActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<GuidePresenter<GuideMvpView>> guidePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.guidePresenterProvider = guidePresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<GuidePresenter<GuideMvpView>> guidePresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider, guidePresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // A null instance fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through the base injector, and then the subclass's own
    // mPresenter field.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = guidePresenterProvider.get();
  }

  /**
   * Static helper that sets only the guide presenter field, for callers that inject one field at a
   * time.
   */
  public static void injectMPresenter(
      GuideActivity instance, Provider<GuidePresenter<GuideMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
