/*
 * Builds store presenters for injection. get takes a DbManager and a CompositeDisposable from
 * their providers, constructs a new StorePresenter with them, then runs the members injector over
 * it before returning it, so every call yields a new presenter. create is a static shortcut for
 * the constructor that keeps the view type parameter.
 */
package com.zaldario.integralstore.ui.main.store;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StorePresenter_Factory<V extends StoreMvpView> implements Factory<StorePresenter<V>> {
  /**
   * Applied to each new presenter after construction, for any fields that are set by injection
   * instead of through the constructor.
   */
  private final MembersInjector<StorePresenter<V>> storePresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public StorePresenter_Factory(
      MembersInjector<StorePresenter<V>> storePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.storePresenterMembersInjector = storePresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StorePresenter<V> get() {
    // Constructs first and then injects members, so the constructor's own dependencies are already
    // in place when field injection runs.
    return MembersInjectors.injectMembers(
        storePresenterMembersInjector,
        new StorePresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends StoreMvpView> Factory<StorePresenter<V>> create(
      MembersInjector<StorePresenter<V>> storePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StorePresenter_Factory<V>(
        storePresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
