/*
 * Implements ApplicationComponent by building a graph of providers once in the constructor.
 * NetModule supplies the Context, Application, Gson, HTTP cache, logging interceptor, OkHttpClient
 * and Retrofit. ApplicationModule maps the concrete database, API and preference helpers to their
 * interfaces and finally to DbManager. Most providers are wrapped in DoubleCheck so those objects
 * are single per component; Context, Application, the preference name and AppApiHelper are not.
 * Builder demands a NetModule but creates a default ApplicationModule, and plus opens a
 * UserComponent holding only its UserModule.
 */
package com.zaldario.integralstore.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zaldario.integralstore.data.AppDbManager;
import com.zaldario.integralstore.data.AppDbManager_Factory;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.api.AppApiHelper;
import com.zaldario.integralstore.data.api.AppApiHelper_Factory;
import com.zaldario.integralstore.data.db.AppDbHelper;
import com.zaldario.integralstore.data.db.AppDbHelper_Factory;
import com.zaldario.integralstore.data.db.DbHelper;
import com.zaldario.integralstore.data.sp.AppPreferences;
import com.zaldario.integralstore.data.sp.AppPreferences_Factory;
import com.zaldario.integralstore.data.sp.PreferencesHelper;
import com.zaldario.integralstore.di.module.ApplicationModule;
import com.zaldario.integralstore.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.zaldario.integralstore.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.zaldario.integralstore.di.module.ApplicationModule_ProvideDbManagerFactory;
import com.zaldario.integralstore.di.module.ApplicationModule_ProvidePreferenceHelperFactory;
import com.zaldario.integralstore.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.zaldario.integralstore.di.module.NetModule;
import com.zaldario.integralstore.di.module.NetModule_ProvideApplicationFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideCacheFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideContextFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideGsonFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideOkHttpClientFactory;
import com.zaldario.integralstore.di.module.NetModule_ProvideRetrofitFactory;
import com.zaldario.integralstore.di.module.UserModule;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Not cached: each call to context asks NetModule again.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<PreferencesHelper> providePreferenceHelperProvider;

    private Provider<AppDbManager> appDbManagerProvider;

    private Provider<DbManager> provideDbManagerProvider;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order because each factory receives provider fields
     * assigned above it; the chain ends at provideDbManagerProvider.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = NetModule_ProvideContextFactory.create(builder.netModule);

        this.provideApplicationProvider = NetModule_ProvideApplicationFactory.create(builder.netModule);

        // AppDbHelper_Factory takes no arguments, so the database helper needs nothing from either
        // module.
        this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create());

        this.provideDbHelperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDbHelperFactory.create(
                                builder.applicationModule, appDbHelperProvider));

        this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

        this.provideCacheProvider = DoubleCheck.provider(NetModule_ProvideCacheFactory.create(builder.netModule));

        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptorFactory.create(builder.netModule));

        // The client is built from the cached Cache and logging interceptor and is itself cached,
        // so one OkHttpClient serves the whole component.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetModule_ProvideOkHttpClientFactory.create(
                                builder.netModule, provideCacheProvider, provideHttpLoggingInterceptorProvider));

        // Retrofit combines the single Gson and the single OkHttpClient.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetModule_ProvideRetrofitFactory.create(
                                builder.netModule, provideGsonProvider, provideOkHttpClientProvider));

        // Not wrapped, but in this class it is read only by the cached provideApiHelperProvider,
        // so one AppApiHelper is made per component.
        this.appApiHelperProvider = AppApiHelper_Factory.create(provideRetrofitProvider);

        this.provideApiHelperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApiHelperFactory.create(
                                builder.applicationModule, appApiHelperProvider));

        // This String is not cached; it is read when AppPreferences is first built.
        this.providePreferenceNameProvider =
                ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);

        this.appPreferencesProvider =
                DoubleCheck.provider(
                        AppPreferences_Factory.create(provideContextProvider, providePreferenceNameProvider));

        this.providePreferenceHelperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidePreferenceHelperFactory.create(
                                builder.applicationModule, appPreferencesProvider));

        // AppDbManager gathers the Context and the three helper interfaces, and all three helpers
        // are cached singletons here.
        this.appDbManagerProvider =
                DoubleCheck.provider(
                        AppDbManager_Factory.create(
                                provideContextProvider,
                                provideDbHelperProvider,
                                provideApiHelperProvider,
                                providePreferenceHelperProvider));

        // Backs dbManager, which ActivityComponent reads through its parent; caching means every
        // activity component shares one instance.
        this.provideDbManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDbManagerFactory.create(
                                builder.applicationModule, appDbManagerProvider));
    }

    /**
     * No members are injected into Application, so this call does nothing.
     */
    @Override
    public void inject(Application application) {
        MembersInjectors.<Application>noOp().injectMembers(application);
    }

    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    @Override
    public DbManager dbManager() {
        return provideDbManagerProvider.get();
    }

    /**
     * Each call creates a new UserComponentImpl, and nothing is cached between calls.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
        return new UserComponentImpl(userModule);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private NetModule netModule;

        private Builder() {
        }

        /**
         * Only NetModule is mandatory; a missing ApplicationModule is replaced with a new instance
         * from its no-argument constructor.
         */
        public ApplicationComponent build() {
            if (netModule == null) {
                throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }

    /**
     * Holds the UserModule but exposes no bindings; the constructor keeps the module non-null.
     */
    private final class UserComponentImpl implements UserComponent {
        @SuppressWarnings("unused")
        private final UserModule userModule;

        private UserComponentImpl(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
        }
    }
}
