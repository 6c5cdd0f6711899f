/*
 * Adapts FragmentModule.provideCompositeDisposable() to Dagger's Factory interface, null-checking
 * the result, with create() wrapping a given module.
 */
package com.zaldario.integralstore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dagger factory delegating to FragmentModule.provideCompositeDisposable().
 */
public final class FragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FragmentModule module;

  public FragmentModule_ProvideCompositeDisposableFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // This class calls the module on every get(), so each call yields a new container; any reuse
    // must come from the code holding this factory.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(FragmentModule module) {
    return new FragmentModule_ProvideCompositeDisposableFactory(module);
  }
}
