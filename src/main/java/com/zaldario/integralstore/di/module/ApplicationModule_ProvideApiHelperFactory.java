/*
 * Supplies an ApiHelper by taking an AppApiHelper from the injected provider and handing it to
 * ApplicationModule.provideApiHelper. A null result throws. The provider is resolved inside get()
 * rather than at construction, so an AppApiHelper is obtained only when an ApiHelper is actually
 * requested.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.api.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to ApplicationModule.provideApiHelper(AppApiHelper).
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  /**
   * Queried once per get() call; it is never read in the constructor.
   */
  private final Provider<AppApiHelper> apiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return Preconditions.checkNotNull(
        module.provideApiHelper(apiHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHelper> create(ApplicationModule module, Provider<AppApiHelper> apiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, apiHelperProvider);
  }
}
