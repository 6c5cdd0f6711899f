/*
 * Creates MainPresenter instances for Dagger's Factory contract. Each get call asks the DbManager
 * and CompositeDisposable providers for fresh values, constructs a new presenter with them, then
 * runs the members injector over it before returning it. The static create method only wraps the
 * three arguments, and the type parameter lets one factory serve any MainMvpView subtype.
 */
package com.zaldario.integralstore.ui.main;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Home页
 * Mvp结构
 */
public final class MainPresenter_Factory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
  private final MembersInjector<MainPresenter<V>> mainPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter<V>> mainPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Constructor arguments are resolved first; member injection runs on the finished object, so
    // injected fields are set after the constructor has run.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends MainMvpView> Factory<MainPresenter<V>> create(
      MembersInjector<MainPresenter<V>> mainPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MainPresenter_Factory<V>(
        mainPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
