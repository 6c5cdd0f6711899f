/*
 * Dagger factory that builds a new BasePresenter on each get call, taking a DbManager and a
 * CompositeDisposable from their providers at that moment. The type variable V only carries
 * through to the result type, and create is a static shortcut for the constructor.
 */
package com.zaldario.integralstore.base;

import com.zaldario.integralstore.data.DbManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a BasePresenter from its constructor dependencies; it has no members to inject.
 */
public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BasePresenter_Factory(
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BasePresenter<V> get() {
    // Nothing is cached, so two get calls give two presenters, each holding whatever its providers
    // returned.
    return new BasePresenter<V>(dbManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MvpView> Factory<BasePresenter<V>> create(
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BasePresenter_Factory<V>(dbManagerProvider, compositeDisposableProvider);
  }
}
