/*
 * Supplies a DbHelper by taking an AppDbHelper from the injected provider and passing it to
 * ApplicationModule.provideDbHelper. A null result throws. The provider is resolved inside get(),
 * not at construction, so an AppDbHelper is obtained only when a DbHelper is requested.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.data.db.AppDbHelper;
import com.zaldario.integralstore.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to ApplicationModule.provideDbHelper(AppDbHelper).
 */
public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  /**
   * Queried once per get() call; it is never read in the constructor.
   */
  private final Provider<AppDbHelper> dbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module, Provider<AppDbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return Preconditions.checkNotNull(
        module.provideDbHelper(dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbHelper> create(ApplicationModule module, Provider<AppDbHelper> dbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, dbHelperProvider);
  }
}
