/*
 * Builds SearchPresenter instances for Dagger. Each get() takes a DbManager and a
 * CompositeDisposable from the stored providers, constructs the presenter with them, then runs the
 * members injector on it before returning.
 */
package com.zaldario.integralstore.ui.main.search;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchPresenter_Factory<V extends SearchMvpView> implements Factory<SearchPresenter<V>> {
  private final MembersInjector<SearchPresenter<V>> searchPresenterMembersInjector;
  private final Provider<DbManager> dbManagerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter<V>> searchPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SearchPresenter<V> get() {
    // Construction comes before member injection, so injected members are set on a finished
    // object, and a new presenter is made on every call.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static <V extends SearchMvpView> Factory<SearchPresenter<V>> create(
      MembersInjector<SearchPresenter<V>> searchPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    return new SearchPresenter_Factory<V>(searchPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
