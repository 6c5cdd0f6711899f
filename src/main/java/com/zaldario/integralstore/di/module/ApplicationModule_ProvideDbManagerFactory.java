/*
 * Dagger factory for the DbManager binding. Its get method asks its provider for an AppDbManager
 * and passes it through ApplicationModule.provideDbManager. The create method and the static proxy
 * are alternative entry points to the same module call.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.data.AppDbManager;
import com.zaldario.integralstore.data.DbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbManagerFactory implements Factory<DbManager> {
  private final ApplicationModule module;

  private final Provider<AppDbManager> dbManagerProvider;

  public ApplicationModule_ProvideDbManagerFactory(
      ApplicationModule module, Provider<AppDbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * No caching happens here: each get call repeats both the provider call and the module call. Any
   * single-instance behaviour must come from whatever wraps this factory.
   */
  @Override
  public DbManager get() {
    // A null returned by the module becomes a NullPointerException with this message instead of
    // flowing into injected fields.
    return Preconditions.checkNotNull(
        module.provideDbManager(dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbManager> create(
      ApplicationModule module, Provider<AppDbManager> dbManagerProvider) {
    return new ApplicationModule_ProvideDbManagerFactory(module, dbManagerProvider);
  }

  /** Proxies {@link ApplicationModule#provideDbManager(AppDbManager)}. */
  public static DbManager proxyProvideDbManager(ApplicationModule instance, AppDbManager dbManager) {
    // Calls the module method directly with an AppDbManager the caller already has, skipping the
    // provider lookup and the null check that get performs.
    return instance.provideDbManager(dbManager);
  }
}
