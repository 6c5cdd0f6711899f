/*
 * Creates BasicInfoPresenter instances for injection. get() builds a new presenter from fresh
 * DbManager and CompositeDisposable values taken from the two providers, then runs it through the
 * members injector before returning it. Each call therefore yields a separate presenter with its
 * own disposable container from the provider. create is a static way to build the factory from the
 * same three dependencies.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasicInfoPresenter_Factory<V extends BasicInfoMvpView>
    implements Factory<BasicInfoPresenter<V>> {
  private final MembersInjector<BasicInfoPresenter<V>> basicInfoPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BasicInfoPresenter_Factory(
      MembersInjector<BasicInfoPresenter<V>> basicInfoPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.basicInfoPresenterMembersInjector = basicInfoPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BasicInfoPresenter<V> get() {
    // The constructor receives its dependencies first. Any field injection happens afterwards on
    // the finished object, and that object is what get() returns.
    return MembersInjectors.injectMembers(
        basicInfoPresenterMembersInjector,
        new BasicInfoPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends BasicInfoMvpView> Factory<BasicInfoPresenter<V>> create(
      MembersInjector<BasicInfoPresenter<V>> basicInfoPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BasicInfoPresenter_Factory<V>(
        basicInfoPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
