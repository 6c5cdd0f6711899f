/*
 * Supplies a fresh MessagePresenter on every get call. It takes one data manager and one composite
 * disposable from their providers, constructs the presenter with them, and runs the members
 * injector on the result before returning it. create is a static shortcut that packages the three
 * inputs into a factory; V only passes the view type through to the presenter.
 */
package com.zaldario.integralstore.ui.main.my.message;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagePresenter_Factory<V extends MessageMvpView>
    implements Factory<MessagePresenter<V>> {
  private final MembersInjector<MessagePresenter<V>> messagePresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter<V>> messagePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MessagePresenter<V> get() {
    // Construction comes before member injection, so any injected fields are written after the
    // constructor has already handed its two dependencies to the base presenter.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends MessageMvpView> Factory<MessagePresenter<V>> create(
      MembersInjector<MessagePresenter<V>> messagePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MessagePresenter_Factory<V>(
        messagePresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
