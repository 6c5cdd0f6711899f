/*
 * Dagger module built around the Fragment it serves. It contributes a CompositeDisposable binding
 * under @FragmentScope, so the fragment component reuses the instance from the first request
 * instead of calling the method again.
 */
package com.zaldario.integralstore.di.module;

import android.support.v4.app.Fragment;

import com.zaldario.integralstore.di.FragmentScope;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * One CompositeDisposable per fragment component, cleared with the presenter.
     */
    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
