/*
 * Builds ResultPresenter instances for Dagger. Each get() call takes a DbManager and a
 * CompositeDisposable from the stored providers, passes them to the constructor, then runs the
 * members injector on the new presenter before returning it.
 */
package com.zaldario.integralstore.ui.main.result;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResultPresenter_Factory<V extends ResultMvpView> implements Factory<ResultPresenter<V>> {
  private final MembersInjector<ResultPresenter<V>> resultPresenterMembersInjector;
  private final Provider<DbManager> dbManagerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public ResultPresenter_Factory(
      MembersInjector<ResultPresenter<V>> resultPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.resultPresenterMembersInjector = resultPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ResultPresenter<V> get() {
    // Construction comes before member injection, so injected members are set on a finished
    // object, and a new presenter is made on every call.
    return MembersInjectors.injectMembers(
        resultPresenterMembersInjector,
        new ResultPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get() is
   * called.
   */
  public static <V extends ResultMvpView> Factory<ResultPresenter<V>> create(
      MembersInjector<ResultPresenter<V>> resultPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    return new ResultPresenter_Factory<V>(resultPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
