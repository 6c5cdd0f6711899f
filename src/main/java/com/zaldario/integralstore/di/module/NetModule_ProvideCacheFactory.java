/*
 * Wraps NetModule.provideCache() as a Dagger Factory. Each get() runs the module method, which
 * constructs a new Cache over the same http directory; this class does no caching itself.
 */
package com.zaldario.integralstore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

/**
 * Dagger factory delegating to NetModule.provideCache().
 */
public final class NetModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetModule module;

  public NetModule_ProvideCacheFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetModule module) {
    return new NetModule_ProvideCacheFactory(module);
  }
}
