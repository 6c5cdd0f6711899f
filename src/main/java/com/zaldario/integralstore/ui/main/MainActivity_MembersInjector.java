/*
 * Fills MainActivity's injected fields using Dagger's MembersInjector contract. The base class
 * presenter is set first through BaseMvpActivity_MembersInjector, then MainActivity's own
 * mPresenter receives a MainPresenter from its provider. The static injectMPresenter sets only the
 * subclass field and skips the base one.
 */
package com.zaldario.integralstore.ui.main;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Home页
 * Mvp结构
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<MainPresenter<MainMvpView>> mainPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<MainPresenter<MainMvpView>> mainPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base field first, then the subclass field, each from its own provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      MainActivity instance, Provider<MainPresenter<MainMvpView>> mainPresenterProvider) {
    instance.mPresenter = mainPresenterProvider.get();
  }
}
