/*
 * Hands out NetModule's Application through Dagger's Factory interface. Since provideApplication()
 * returns the module's final field, get() gives the same object every time, and it fails with
 * Dagger's null message if that field is null.
 */
package com.zaldario.integralstore.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to NetModule.provideApplication().
 */
public final class NetModule_ProvideApplicationFactory implements Factory<Application> {
  private final NetModule module;

  public NetModule_ProvideApplicationFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(NetModule module) {
    return new NetModule_ProvideApplicationFactory(module);
  }
}
