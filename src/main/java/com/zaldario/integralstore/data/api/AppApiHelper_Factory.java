/*
 * Dagger factory that builds a new AppApiHelper on each get() from the Retrofit provider.
 */
package com.zaldario.integralstore.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Retrofit> retrofitProvider;

  public AppApiHelper_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiHelper get() {
    // Retrofit is fetched at each call, not at construction, so the provider's scoping decides
    // sharing.
    return new AppApiHelper(retrofitProvider.get());
  }

  public static Factory<AppApiHelper> create(Provider<Retrofit> retrofitProvider) {
    return new AppApiHelper_Factory(retrofitProvider);
  }
}
