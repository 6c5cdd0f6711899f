/*
 * Dagger factory that builds a ModifyPresenter. get constructs a new presenter from the current
 * DbManager and CompositeDisposable providers, runs the members injector on it, and returns that
 * same instance. create only wraps the three arguments in a new factory.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModifyPresenter_Factory<V extends ModifyMvpView>
    implements Factory<ModifyPresenter<V>> {
  private final MembersInjector<ModifyPresenter<V>> modifyPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ModifyPresenter_Factory(
      MembersInjector<ModifyPresenter<V>> modifyPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.modifyPresenterMembersInjector = modifyPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each call constructs a new presenter and asks both providers again, so two calls never return
   * the same instance from this method itself.
   */
  @Override
  public ModifyPresenter<V> get() {
    return MembersInjectors.injectMembers(
        modifyPresenterMembersInjector,
        new ModifyPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends ModifyMvpView> Factory<ModifyPresenter<V>> create(
      MembersInjector<ModifyPresenter<V>> modifyPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ModifyPresenter_Factory<V>(
        modifyPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
