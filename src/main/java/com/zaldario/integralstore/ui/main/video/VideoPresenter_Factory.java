/*
 * Creates each VideoPresenter by calling its constructor with a DbManager and a
 * CompositeDisposable taken from their providers, then runs the members injector on the new
 * instance before returning it. get() asks both providers on every call, so whether presenters
 * share one disposable container depends on how those providers are scoped. create is a static
 * shorthand for the constructor that keeps the type parameter V.
 */
package com.zaldario.integralstore.ui.main.video;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoPresenter_Factory<V extends VideoMvpView>
    implements Factory<VideoPresenter<V>> {
  /**
   * Runs after the constructor, so any field it injects is set only once the constructor has
   * finished.
   */
  private final MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public VideoPresenter<V> get() {
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector,
        new VideoPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  public static <V extends VideoMvpView> Factory<VideoPresenter<V>> create(
      MembersInjector<VideoPresenter<V>> videoPresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VideoPresenter_Factory<V>(
        videoPresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
