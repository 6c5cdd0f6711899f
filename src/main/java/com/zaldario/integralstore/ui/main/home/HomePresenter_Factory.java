/*
 * Creates HomePresenter instances for Dagger. get() builds a new presenter from a DbManager and a
 * CompositeDisposable taken from the providers. It then runs the members injector on that
 * presenter and returns the same object. Constructor arguments are resolved first, and member
 * injection runs only on the finished presenter. create is the static way to obtain the factory.
 */
package com.zaldario.integralstore.ui.main.home;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeMvpView> implements Factory<HomePresenter<V>> {
    private final MembersInjector<HomePresenter<V>> homePresenterMembersInjector;
    private final Provider<DbManager> dbManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public HomePresenter_Factory(MembersInjector<HomePresenter<V>> homePresenterMembersInjector, Provider<DbManager> dbManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.homePresenterMembersInjector = homePresenterMembersInjector;
        this.dbManagerProvider = dbManagerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public HomePresenter<V> get() {
        // Each call constructs a fresh presenter; whether the DbManager and CompositeDisposable
        // are shared depends on their providers.
        return MembersInjectors.injectMembers(homePresenterMembersInjector, new HomePresenter<>(dbManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends HomeMvpView> Factory<HomePresenter<V>> create(MembersInjector<HomePresenter<V>> homePresenterMembersInjector, Provider<DbManager> dbManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new HomePresenter_Factory<V>(homePresenterMembersInjector, dbManagerProvider, disposableProvider);
    }
}
