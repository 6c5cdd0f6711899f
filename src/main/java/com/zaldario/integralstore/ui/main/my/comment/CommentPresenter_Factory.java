/*
 * Creates a CommentPresenter for injection. Each get call builds a new presenter from the
 * DbManager and CompositeDisposable providers, then passes it through the members injector before
 * returning it.
 */
package com.zaldario.integralstore.ui.main.my.comment;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentPresenter_Factory<V extends CommentMvpView> implements Factory<CommentPresenter<V>> {
  /**
   * Applied to every newly built presenter, so that any injected fields are set after the
   * constructor has run.
   */
  private final MembersInjector<CommentPresenter<V>> commentPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter<V>> commentPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CommentPresenter<V> get() {
    // Construction comes first because the members injector works on an existing instance. Both
    // dependencies are drawn from their providers on every call.
    return  MembersInjectors.injectMembers(
        commentPresenterMembersInjector,
        new CommentPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static <V extends CommentMvpView> Factory<CommentPresenter<V>> create(
      MembersInjector<CommentPresenter<V>> commentPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CommentPresenter_Factory<V>(commentPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
