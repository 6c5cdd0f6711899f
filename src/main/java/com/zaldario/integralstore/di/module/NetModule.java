/*
 * Builds the networking stack from one Application: a Gson, a disk cache under the app cache
 * directory, a BASIC logging interceptor, an OkHttpClient combining these, and a Retrofit over
 * that client. The @Singleton bindings chain: Retrofit needs the client, which needs the cache and
 * interceptor. The same Application is also offered as a plain Application and as the
 * @ApplicationContext Context.
 */
package com.zaldario.integralstore.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.di.ApplicationContext;
import com.zaldario.integralstore.rxjava.RxGsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络模块：服务器地址取自设置 R.string.base_url
 */
@dagger.Module
public class NetModule {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp cache keeps on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * In seconds; used for both the connect timeout and the read timeout.
     */
    private static final int TIME_OUT = 15;

    private final Application mApplication;

    public NetModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Cache provideCache() {
        return new Cache(new File(mApplication.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC logs only the request and response lines, without headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(mApplication.getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(RxGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
