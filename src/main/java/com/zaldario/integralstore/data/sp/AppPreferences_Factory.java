/*
 * Dagger factory that builds a new AppPreferences on each get(), pulling the Context and file name
 * from their providers at that moment rather than when the factory is created.
 */
package com.zaldario.integralstore.data.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AppPreferences_Factory
 * SharedPreferences
 */
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;
  private final Provider<String> fileNameProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider, Provider<String> fileNameProvider) {
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public AppPreferences get() {
    // Providers are asked on every call, so each instance gets whatever the providers return at
    // that time.
    return new AppPreferences(contextProvider.get(), fileNameProvider.get());
  }

  public static Factory<AppPreferences> create(Provider<Context> contextProvider, Provider<String> fileNameProvider) {
    return new AppPreferences_Factory(contextProvider, fileNameProvider);
  }
}
