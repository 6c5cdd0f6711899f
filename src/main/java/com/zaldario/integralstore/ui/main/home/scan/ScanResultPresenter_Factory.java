/*
 * Builds a ScanResultPresenter for injection. get() takes a DbManager and a CompositeDisposable
 * from their providers, constructs the presenter, then runs the members injector on it before
 * returning it. Each get() yields a new presenter built from fresh provider values. create() is
 * the static entry point that wires the three dependencies.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScanResultPresenter_Factory<V extends ScanResultMvpView> implements Factory<ScanResultPresenter<V>> {
  private final MembersInjector<ScanResultPresenter<V>> scanResultPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ScanResultPresenter_Factory(
      MembersInjector<ScanResultPresenter<V>> scanResultPresenterMembersInjector, 
      Provider<DbManager> dbManagerProvider, 
      Provider<CompositeDisposable> disposableProvider) {
    this.scanResultPresenterMembersInjector = scanResultPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ScanResultPresenter<V> get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run; the same instance is returned.
    return MembersInjectors.injectMembers(
        scanResultPresenterMembersInjector,
        new ScanResultPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends ScanResultMvpView> Factory<ScanResultPresenter<V>> create(
      MembersInjector<ScanResultPresenter<V>> scanResultPresenterMembersInjector, 
      Provider<DbManager> dbManagerProvider, 
      Provider<CompositeDisposable> disposableProvider) {
    return new ScanResultPresenter_Factory<V>(
        scanResultPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
