/*
 * Declares the activity-level Dagger component, which depends on ApplicationComponent for app-wide
 * objects such as the DbManager and adds ActivityModule for its own bindings. ActivityScope marks
 * bindings that are cached once per component instance. Each inject method fills the injected
 * fields of exactly one activity type, so an activity must call it before touching any injected
 * presenter.
 */
package com.zaldario.integralstore.di.component;

import com.zaldario.integralstore.di.ActivityScope;
import com.zaldario.integralstore.di.module.ActivityModule;
import com.zaldario.integralstore.ui.guide.GuideActivity;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.player.PlayerActivity;
import com.zaldario.integralstore.ui.main.release.ReleaseActivity;
import com.zaldario.integralstore.ui.main.release.camera.CameraActivity;
import com.zaldario.integralstore.ui.main.result.ResultActivity;
import com.zaldario.integralstore.ui.main.search.SearchActivity;
import com.zaldario.integralstore.ui.main.video.details.VDetailsActivity;
import com.zaldario.integralstore.ui.splash.SplashActivity;
import com.zaldario.integralstore.ui.webview.WebViewActivity;

import dagger.Component;

/**
 * Activity组件
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(GuideActivity guideActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(DetailsActivity detailsActivity);

    void inject(ScanResultActivity scanResultActivity);

    void inject(MyActivity myActivity);

    void inject(PlayerActivity playerActivity);

    void inject(ReleaseActivity releaseActivity);

    void inject(CameraActivity cameraActivity);

    void inject(ResultActivity resultActivity);

    void inject(SearchActivity searchActivity);

    void inject(VDetailsActivity vDetailsActivity);

    void inject(SplashActivity splashActivity);

    /**
     * An activity not listed here cannot be injected through this component: members injection
     * uses the exact declared type, so a new activity needs its own inject method.
     */
    void inject(WebViewActivity webViewActivity);

}
