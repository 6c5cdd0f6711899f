/*
 * Adapts NetModule.provideHttpLoggingInterceptor() to Dagger's Factory. Every get() yields a newly
 * built interceptor set to BASIC logging, and the module's result is checked for null. create()
 * binds the factory to a module.
 */
package com.zaldario.integralstore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory delegating to NetModule.provideHttpLoggingInterceptor().
 */
public final class NetModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
