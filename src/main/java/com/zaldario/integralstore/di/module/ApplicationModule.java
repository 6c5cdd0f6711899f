/*
 * Dagger module that binds the data-layer interfaces to their App implementations, each as a
 * single instance per application component. The implementations themselves are obtained by Dagger
 * from elsewhere in the graph.
 */
package com.zaldario.integralstore.di.module;

import com.zaldario.integralstore.data.AppDbManager;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.api.AppApiHelper;
import com.zaldario.integralstore.data.db.AppDbHelper;
import com.zaldario.integralstore.data.db.DbHelper;
import com.zaldario.integralstore.data.sp.AppPreferences;
import com.zaldario.integralstore.data.sp.PreferencesHelper;
import com.zaldario.integralstore.di.PreferenceInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    private static final String KEY_PREFERENCE= "PREFERENCE";
    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper dbHelper) {
        return dbHelper;
    }

    @Provides
    @Singleton
    DbManager provideDbManager(AppDbManager dbManager) {
        return dbManager;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper apiHelper) {
        return apiHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferenceHelper(AppPreferences preferences) {
        return preferences;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return KEY_PREFERENCE;
    }
}
