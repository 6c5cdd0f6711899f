/*
 * Dagger factory that returns a new AppDbHelper on each get(), through one shared factory
 * instance.
 */
package com.zaldario.integralstore.data.db;

import dagger.internal.Factory;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private static final AppDbHelper_Factory INSTANCE = new AppDbHelper_Factory();

  @Override
  public AppDbHelper get() {
    return new AppDbHelper();
  }

  public static Factory<AppDbHelper> create() {
    return INSTANCE;
  }

}
