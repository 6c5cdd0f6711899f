/*
 * Creates LoginPresenter instances for Dagger. Each get() call builds a new presenter from the
 * current values of the DbManager and CompositeDisposable providers, runs the members injector on
 * it, and returns it. The static create method only wraps the constructor.
 */
package com.zaldario.integralstore.ui.login;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView>  implements Factory<LoginPresenter<V>> {
  private final MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The providers are stored without being resolved, so their values are read only when get() is
   * called.
   */
  public LoginPresenter_Factory(MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector, Provider<DbManager> dbManagerProvider, Provider<CompositeDisposable> disposableProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // The presenter is built first and then passed to the members injector, so constructor
    // arguments are set before any member injection runs.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends LoginMvpView> Factory<LoginPresenter<V>> create(MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector, Provider<DbManager> dbManagerProvider, Provider<CompositeDisposable> disposableProvider) {
    return new LoginPresenter_Factory<V>(loginPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
