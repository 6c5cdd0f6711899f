/*
 * Dagger factory for the PreferencesHelper binding. Its get method pulls an AppPreferences from
 * the provider and returns whatever ApplicationModule.providePreferenceHelper makes of it. The
 * create method builds the factory from the module and provider, and the static proxy exposes the
 * bare module call.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.data.sp.AppPreferences;
import com.zaldario.integralstore.data.sp.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApplicationModule_ProvidePreferenceHelperFactory(
      ApplicationModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each call re-runs the provider and the module method, because this class keeps no instance.
   * Sharing a single helper therefore depends on the caller wrapping this factory.
   */
  @Override
  public PreferencesHelper get() {
    // A null result fails here with a NullPointerException and this message, so injected fields
    // never receive null from this binding.
    return Preconditions.checkNotNull(
        module.providePreferenceHelper(appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(
      ApplicationModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new ApplicationModule_ProvidePreferenceHelperFactory(module, appPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePreferenceHelper(AppPreferences)}. */
  public static PreferencesHelper proxyProvidePreferenceHelper(
      ApplicationModule instance, AppPreferences appPreferences) {
    // Calls the module method directly with an AppPreferences the caller already has, skipping
    // both the provider lookup and the null check done in get.
    return instance.providePreferenceHelper(appPreferences);
  }
}
