/*
 * Dagger factory that builds AppDbManager from four providers, one for each constructor argument.
 * create only stores the providers; each get() call pulls a value from every provider and
 * constructs a new AppDbManager, keeping no instance of its own.
 */
package com.zaldario.integralstore.data;

import android.content.Context;

import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.db.DbHelper;
import com.zaldario.integralstore.data.sp.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AppDbManager 的工厂
 */
public final class AppDbManager_Factory implements Factory<AppDbManager> {
    /**
     * Providers are read only inside get(), so their values are resolved at each call rather than
     * when the factory is made.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DbHelper> dbHelperProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppDbManager_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public AppDbManager get() {
        // Arguments follow the constructor's order: context, DbHelper, ApiHelper,
        // PreferencesHelper; since all four types differ, a swap would not compile.
        return new AppDbManager(contextProvider.get(), dbHelperProvider.get(),
                apiHelperProvider.get(), preferencesHelperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returned as the Factory interface type.
     */
    public static Factory<AppDbManager> create(Provider<Context> contextProvider,
            Provider<DbHelper> dbHelperProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppDbManager_Factory(contextProvider, dbHelperProvider, apiHelperProvider,
                preferencesHelperProvider);
    }
}
