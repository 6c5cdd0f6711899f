/*
 * Dagger Factory for IndentPresenter. Each get() constructs a new presenter from the current
 * DbManager and CompositeDisposable providers, runs the members injector on it and returns that
 * instance, so every caller of get() receives its own presenter.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IndentPresenter_Factory<V extends IndentMvpView> implements Factory<IndentPresenter<V>> {
  private final MembersInjector<IndentPresenter<V>> indentPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public IndentPresenter_Factory(
      MembersInjector<IndentPresenter<V>> indentPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.indentPresenterMembersInjector = indentPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public IndentPresenter<V> get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns the
    // same object, so any field injection happens after the constructor has run.
    return MembersInjectors.injectMembers(
        indentPresenterMembersInjector,
        new IndentPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends IndentMvpView> Factory<IndentPresenter<V>> create(
      MembersInjector<IndentPresenter<V>> indentPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new IndentPresenter_Factory<V>(
        indentPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
