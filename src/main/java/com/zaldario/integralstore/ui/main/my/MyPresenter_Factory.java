/*
 * Provides MyPresenter instances. get builds a new presenter from fresh DbManager and
 * CompositeDisposable provider values, then runs the members injector on it before returning it.
 * The type parameter only carries the presenter's generic view type through.
 */
package com.zaldario.integralstore.ui.main.my;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyPresenter_Factory<V extends MyMvpView> implements Factory<MyPresenter<V>> {
  private final MembersInjector<MyPresenter<V>> myPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter<V>> myPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyPresenter<V> get() {
    // A new presenter is constructed on every get, and the providers are queried each time, so any
    // sharing of DbManager or CompositeDisposable between presenters depends only on what those
    // providers return.
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector,
        new MyPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends MyMvpView> Factory<MyPresenter<V>> create(
      MembersInjector<MyPresenter<V>> myPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyPresenter_Factory<V>(
        myPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
