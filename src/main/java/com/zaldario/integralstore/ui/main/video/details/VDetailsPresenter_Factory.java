/*
 * Builds a VDetailsPresenter on each get() call, taking a fresh DbManager and CompositeDisposable
 * from their providers. It runs the members injector on the new presenter before returning it. The
 * static create builds the same factory for any view type V.
 */
package com.zaldario.integralstore.ui.main.video.details;

import com.zaldario.integralstore.data.DbManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VDetailsPresenter_Factory<V extends VDetailsMvpView>
        implements Factory<VDetailsPresenter<V>> {
    /**
     * Applied to each presenter right after its constructor runs.
     */
    private final MembersInjector<VDetailsPresenter<V>> vDetailsPresenterMembersInjector;
    private final Provider<DbManager> dbManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public VDetailsPresenter_Factory(
            MembersInjector<VDetailsPresenter<V>> vDetailsPresenterMembersInjector,
            Provider<DbManager> dbManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.vDetailsPresenterMembersInjector = vDetailsPresenterMembersInjector;
        this.dbManagerProvider = dbManagerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public VDetailsPresenter<V> get() {
        // The constructor arguments are fetched first, then member injection runs, and the object
        // that injectMembers returns is the one handed out.
        return MembersInjectors.injectMembers(
                vDetailsPresenterMembersInjector,
                new VDetailsPresenter<V>(dbManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends VDetailsMvpView> Factory<VDetailsPresenter<V>> create(
            MembersInjector<VDetailsPresenter<V>> vDetailsPresenterMembersInjector,
            Provider<DbManager> dbManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new VDetailsPresenter_Factory<V>(
                vDetailsPresenterMembersInjector, dbManagerProvider, disposableProvider);
    }
}
