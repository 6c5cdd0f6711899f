/*
 * Builds an AddressPresenter from a DbManager and a CompositeDisposable taken from providers, then
 * runs the members injector on it before returning it. Each get call asks both providers for
 * values and makes a new presenter.
 */
package com.zaldario.integralstore.ui.main.my.address;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddressPresenter_Factory<V extends AddressMvpView> implements Factory<AddressPresenter<V>> {
  private final MembersInjector<AddressPresenter<V>> addressPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter<V>> addressPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.addressPresenterMembersInjector = addressPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddressPresenter<V> get() {
    // injectMembers runs the injector on the new presenter and hands back that same instance, so
    // the presenter is fully injected before any caller sees it.
    return MembersInjectors.injectMembers(
        addressPresenterMembersInjector,
        new AddressPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point; it only stores the three collaborators, and nothing is built until get is
   * called.
   */
  public static <V extends AddressMvpView> Factory<AddressPresenter<V>> create(
      MembersInjector<AddressPresenter<V>> addressPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressPresenter_Factory<V>(
        addressPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
