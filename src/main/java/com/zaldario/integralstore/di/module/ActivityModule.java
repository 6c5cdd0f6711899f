/*
 * Dagger module that exposes a given activity both as the @ActivityContext Context and as the
 * AppCompatActivity binding, and also supplies a disposable container for activity-scoped graphs.
 */
package com.zaldario.integralstore.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.zaldario.integralstore.di.ActivityContext;
import com.zaldario.integralstore.di.ActivityScope;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @ActivityScope
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * This binding is scoped, so everything injected from one component instance adds to and
     * clears the same container.
     */
    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
