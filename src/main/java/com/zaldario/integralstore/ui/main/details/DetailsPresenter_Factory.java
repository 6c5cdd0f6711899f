/*
 * Builds a DetailsPresenter for injection: each get() takes a DbManager and a CompositeDisposable
 * from the providers, constructs the presenter and runs the members injector on it before
 * returning it.
 */
package com.zaldario.integralstore.ui.main.details;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailsPresenter_Factory<V extends DetailsMvpView>
    implements Factory<DetailsPresenter<V>> {
  private final MembersInjector<DetailsPresenter<V>> detailsPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DetailsPresenter_Factory(
      MembersInjector<DetailsPresenter<V>> detailsPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.detailsPresenterMembersInjector = detailsPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DetailsPresenter<V> get() {
    // injectMembers returns the instance it was given, so member injection always follows
    // construction and each call yields a new presenter.
    return MembersInjectors.injectMembers(
        detailsPresenterMembersInjector,
        new DetailsPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creation method; V is inferred from the arguments, so callers get a Factory typed for
   * their own view.
   */
  public static <V extends DetailsMvpView> Factory<DetailsPresenter<V>> create(
      MembersInjector<DetailsPresenter<V>> detailsPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DetailsPresenter_Factory<V>(
        detailsPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
