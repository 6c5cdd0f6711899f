/*
 * Sets up process-wide services once at startup and keeps a live list of the app's activities.
 * onCreate builds the Dagger application component, which activities and fragments later reach
 * through get(context).getComponent(). It then initialises LitePal storage, forces the system
 * WebView in the X5 SDK, and registers lifecycle callbacks that add each created activity to the
 * list and drop it when destroyed. exitApp calls finish on every activity still in that list.
 */
package com.zaldario.integralstore.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tencent.smtt.sdk.QbSdk;
import com.zaldario.integralstore.di.component.ApplicationComponent;
import com.zaldario.integralstore.di.component.DaggerApplicationComponent;
import com.zaldario.integralstore.di.module.ApplicationModule;
import com.zaldario.integralstore.di.module.NetModule;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：构建依赖图，初始化本地存储与网页内核
 */
public class MyApplication extends Application {

    /**
     * This field is null until onCreate runs; after that, getComponent returns this same instance
     * every time.
     */
    private ApplicationComponent mApplicationComponent;
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * The cast works only while the manifest names this class as the application; otherwise it
     * throws ClassCastException.
     */
    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule())
                .netModule(new NetModule(this))
                .build();
        LitePal.initialize(this);
        // 没有X5内核时使用系统WebView
        QbSdk.forceSysWebView();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation and destruction matter for the list; the other callbacks are
                // deliberately empty.
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    /** 关闭所有页面，退出应用 */
    public void exitApp() {
        // The loop iterates over a copy because finishing can lead to onActivityDestroyed, which
        // removes from mActivities. Removing from the live list during iteration would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
