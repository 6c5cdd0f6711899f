/*
 * Builds SplashPresenter instances: get constructs a new presenter from the DbManager and
 * CompositeDisposable providers, then passes it through the members injector and returns what that
 * yields. create is a static shorthand for the constructor.
 */
package com.zaldario.integralstore.ui.splash;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {

    /**
     * Runs inside get, on each newly constructed presenter.
     */
    private final MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector;

    private final Provider<DbManager> dbManagerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
            Provider<DbManager> dbManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;

        this.dbManagerProvider = dbManagerProvider;

        this.disposableProvider = disposableProvider;
    }

    @Override
    public SplashPresenter<V> get() {
        // Each call asks both providers again, so whether these objects are shared depends on
        // those providers.
        return MembersInjectors.injectMembers(
                splashPresenterMembersInjector,
                new SplashPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends SplashMvpView> Factory<SplashPresenter<V>> create(
            MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
            Provider<DbManager> dbManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new SplashPresenter_Factory<V>(
                splashPresenterMembersInjector, dbManagerProvider, disposableProvider);
    }
}
