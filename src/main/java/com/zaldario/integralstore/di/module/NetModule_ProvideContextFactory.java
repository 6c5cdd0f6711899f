/*
 * Exposes NetModule's @ApplicationContext binding as a Dagger Factory. get() returns the module's
 * Application typed as Context, so this Context is never an Activity, and a null is rejected with
 * Dagger's message.
 */
package com.zaldario.integralstore.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to NetModule.provideContext().
 */
public final class NetModule_ProvideContextFactory implements Factory<Context> {
  private final NetModule module;

  public NetModule_ProvideContextFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(NetModule module) {
    return new NetModule_ProvideContextFactory(module);
  }
}
