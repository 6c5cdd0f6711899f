/*
 * Dagger factory that builds a GuidePresenter from a DbManager provider and a CompositeDisposable
 * provider. It then runs the members injector on the new object before returning it. Each get call
 * creates a new presenter; any scoping comes from whatever wraps this factory.
 */
package com.zaldario.integralstore.ui.guide;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GuidePresenter_Factory<V extends GuideMvpView> implements Factory<GuidePresenter<V>> {
  private final MembersInjector<GuidePresenter<V>> guidePresenterMembersInjector;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter<V>> guidePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    this.dbManagerProvider = dbManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GuidePresenter<V> get() {
    // Constructor injection happens first, then member injection through
    // MembersInjectors.injectMembers, which returns the same instance it was given.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creator that keeps the type parameter V, so one factory class serves any view type
   * extending GuideMvpView.
   */
  public static <V extends GuideMvpView> Factory<GuidePresenter<V>> create(
      MembersInjector<GuidePresenter<V>> guidePresenterMembersInjector,
      Provider<DbManager> dbManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GuidePresenter_Factory<V>(
        guidePresenterMembersInjector, dbManagerProvider, disposableProvider);
  }
}
