/*
 * Builds ReleasePresenter instances for injection. get() takes a DbManager and a
 * CompositeDisposable from their providers and constructs a presenter. It then runs the members
 * injector over that presenter before returning it. Each get() call constructs a new presenter and
 * queries both providers again. create is a static wrapper around the constructor.
 */
package com.zaldario.integralstore.ui.main.release;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReleasePresenter_Factory<V extends ReleaseMvpView> implements Factory<ReleasePresenter<V>> {
  /**
   * Applied after construction to fill any field- or method-injected members of ReleasePresenter
   * and its supertypes.
   */
  private final MembersInjector<ReleasePresenter<V>> releasePresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReleasePresenter_Factory(
      MembersInjector<ReleasePresenter<V>> releasePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.releasePresenterMembersInjector = releasePresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReleasePresenter<V> get() {
    // injectMembers returns the presenter it was given once its members are filled, so the caller
    // receives a fully injected object.
    return MembersInjectors.injectMembers(
        releasePresenterMembersInjector,
        new ReleasePresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends ReleaseMvpView> Factory<ReleasePresenter<V>> create(
      MembersInjector<ReleasePresenter<V>> releasePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReleasePresenter_Factory<V>(
        releasePresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
