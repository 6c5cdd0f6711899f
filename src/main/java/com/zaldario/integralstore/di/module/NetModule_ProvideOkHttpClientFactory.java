/*
 * Builds an OkHttpClient by resolving the Cache and HttpLoggingInterceptor providers and passing
 * both to NetModule.provideOkHttpClient. That method adds them to a client with 15-second connect
 * and read timeouts. Both dependencies are fetched lazily inside get(), in argument order: cache
 * first, then interceptor.
 */
package com.zaldario.integralstore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory delegating to NetModule.provideOkHttpClient(Cache, HttpLoggingInterceptor).
 */
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Resolved on each get(); whether callers share one Cache depends on the provider passed in.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The null check means callers never receive a null client.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), loggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider);
  }
}
