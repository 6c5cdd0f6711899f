/*
 * Builds a new IntegralPresenter on every get call. It takes a data manager and a composite
 * disposable from their providers, passes them to the constructor, then runs the members injector
 * over the new object before returning it. The static create wraps the three dependencies in a
 * factory, and the type parameter V only carries the view type through.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntegralPresenter_Factory<V extends IntegralMvpView>
    implements Factory<IntegralPresenter<V>> {
  private final MembersInjector<IntegralPresenter<V>> integralPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public IntegralPresenter_Factory(
      MembersInjector<IntegralPresenter<V>> integralPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.integralPresenterMembersInjector = integralPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public IntegralPresenter<V> get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // written after the constructor has stored its two dependencies.
    return MembersInjectors.injectMembers(
        integralPresenterMembersInjector,
        new IntegralPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends IntegralMvpView> Factory<IntegralPresenter<V>> create(
      MembersInjector<IntegralPresenter<V>> integralPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new IntegralPresenter_Factory<V>(
        integralPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
