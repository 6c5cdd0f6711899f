/*
 * Implements ActivityComponent by wiring all providers once in the constructor and handing each
 * activity to a members injector built for its type. The DbManager comes from the parent
 * ApplicationComponent through a small Factory. The CompositeDisposable is cached per component
 * instance through DoubleCheck, and every presenter provider builds a new presenter from those
 * two. Builder requires both an ActivityModule and an ApplicationComponent before build, and each
 * inject call only passes provider results into the activity's fields.
 */
package com.zaldario.integralstore.di.component;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.BasePresenter_Factory;
import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.di.module.ActivityModule;
import com.zaldario.integralstore.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.zaldario.integralstore.ui.guide.GuideActivity;
import com.zaldario.integralstore.ui.guide.GuideActivity_MembersInjector;
import com.zaldario.integralstore.ui.guide.GuideMvpView;
import com.zaldario.integralstore.ui.guide.GuidePresenter;
import com.zaldario.integralstore.ui.guide.GuidePresenter_Factory;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.login.LoginActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.MainActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.MainMvpView;
import com.zaldario.integralstore.ui.main.MainPresenter;
import com.zaldario.integralstore.ui.main.MainPresenter_Factory;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.details.DetailsActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultActivity;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.player.PlayerActivity;
import com.zaldario.integralstore.ui.main.player.PlayerActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.release.ReleaseActivity;
import com.zaldario.integralstore.ui.main.release.ReleaseActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.release.camera.CameraActivity;
import com.zaldario.integralstore.ui.main.release.camera.CameraActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.result.ResultActivity;
import com.zaldario.integralstore.ui.main.result.ResultActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.search.SearchActivity;
import com.zaldario.integralstore.ui.main.search.SearchActivity_MembersInjector;
import com.zaldario.integralstore.ui.main.video.details.VDetailsActivity;
import com.zaldario.integralstore.ui.main.video.details.VDetailsActivity_MembersInjector;
import com.zaldario.integralstore.ui.splash.SplashActivity;
import com.zaldario.integralstore.ui.splash.SplashActivity_MembersInjector;
import com.zaldario.integralstore.ui.splash.SplashMvpView;
import com.zaldario.integralstore.ui.splash.SplashPresenter;
import com.zaldario.integralstore.ui.splash.SplashPresenter_Factory;
import com.zaldario.integralstore.ui.webview.WebViewActivity;
import com.zaldario.integralstore.ui.webview.WebViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Each activity type has one members injector, created in initialize and reused for every
     * inject call of that type.
     */
    private MembersInjector<CameraActivity> cameraActivityMembersInjector;

    private MembersInjector<DetailsActivity> detailsActivityMembersInjector;

    private MembersInjector<GuideActivity> guideActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MyActivity> myActivityMembersInjector;

    private MembersInjector<PlayerActivity> playerActivityMembersInjector;

    private MembersInjector<ReleaseActivity> releaseActivityMembersInjector;

    private MembersInjector<ResultActivity> resultActivityMembersInjector;

    private MembersInjector<ScanResultActivity> scanResultActivityMembersInjector;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<VDetailsActivity> vDetailsActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    /**
     * This provider is not cached, so each get builds a new BasePresenter and every injected
     * activity receives its own instance.
     */
    private Provider<BasePresenter<MvpView>> basePresenterProvider;

    /**
     * Delegates to the parent component on every get, so any caching of the DbManager happens in
     * the parent, not here.
     */
    private Provider<DbManager> dbManagerProvider;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this component instance shares one
     * CompositeDisposable.
     */
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<GuidePresenter<GuideMvpView>> guidePresenterProvider;

    private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

    private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

    /**
     * Private constructor: instances come only from Builder.build, which has already checked both
     * inputs.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is assigned before any provider that takes it as an
     * argument, because the factories keep the references they are given. Moving dbManagerProvider
     * below basePresenterProvider would hand null to BasePresenter_Factory.
     */
    private void initialize(final Builder builder) {
        this.dbManagerProvider =
                new Factory<DbManager>() {
                    // Read from the builder once, so a later call to the builder's setter does not
                    // affect this component.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DbManager get() {
                        // If the parent returns null, the failure is a NullPointerException here,
                        // before a presenter receives the bad value.
                        return Preconditions.checkNotNull(
                                applicationComponent.dbManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // For example, the Splash, Main and Guide presenters built from one component all get the
        // same CompositeDisposable, while a second DaggerActivityComponent makes a new one.
        this.provideCompositeDisposableProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideCompositeDisposableFactory.create(
                                builder.activityModule));

        // BasePresenter receives the parent's DbManager and the shared CompositeDisposable, with
        // its view type fixed to MvpView.
        this.basePresenterProvider =
                BasePresenter_Factory.create(dbManagerProvider, provideCompositeDisposableProvider);

        // Login and the simpler activities below receive only the base presenter provider.
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(basePresenterProvider);

        // The noOp members injector means SplashPresenter has nothing to fill after construction;
        // its inputs arrive only as constructor arguments.
        this.splashPresenterProvider =
                SplashPresenter_Factory.create(
                        MembersInjectors.<SplashPresenter<SplashMvpView>>noOp(),
                        dbManagerProvider,
                        provideCompositeDisposableProvider);

        // Splash, Main and Guide take two providers, the base presenter and their own typed
        // presenter, and both give fresh instances on each injection.
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(basePresenterProvider, splashPresenterProvider);

        this.mainPresenterProvider =
                MainPresenter_Factory.create(
                        MembersInjectors.<MainPresenter<MainMvpView>>noOp(),
                        dbManagerProvider,
                        provideCompositeDisposableProvider);

        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(basePresenterProvider, mainPresenterProvider);

        this.guidePresenterProvider =
                GuidePresenter_Factory.create(
                        MembersInjectors.<GuidePresenter<GuideMvpView>>noOp(),
                        dbManagerProvider,
                        provideCompositeDisposableProvider);

        this.guideActivityMembersInjector =
                GuideActivity_MembersInjector.create(basePresenterProvider, guidePresenterProvider);

        // Each remaining activity is wired with the base presenter provider alone.
        this.releaseActivityMembersInjector = ReleaseActivity_MembersInjector.create(basePresenterProvider);

        this.cameraActivityMembersInjector = CameraActivity_MembersInjector.create(basePresenterProvider);

        this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(basePresenterProvider);

        this.resultActivityMembersInjector = ResultActivity_MembersInjector.create(basePresenterProvider);

        this.playerActivityMembersInjector = PlayerActivity_MembersInjector.create(basePresenterProvider);

        this.vDetailsActivityMembersInjector = VDetailsActivity_MembersInjector.create(basePresenterProvider);

        this.scanResultActivityMembersInjector = ScanResultActivity_MembersInjector.create(basePresenterProvider);

        this.myActivityMembersInjector = MyActivity_MembersInjector.create(basePresenterProvider);

        this.detailsActivityMembersInjector = DetailsActivity_MembersInjector.create(basePresenterProvider);

        this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(basePresenterProvider);
    }

    /**
     * Each inject method only forwards to the injector built in initialize, so injecting the same
     * activity twice assigns newly built presenters again.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        guideActivityMembersInjector.injectMembers(guideActivity);
    }

    @Override
    public void inject(ReleaseActivity releaseActivity) {
        releaseActivityMembersInjector.injectMembers(releaseActivity);
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
        cameraActivityMembersInjector.injectMembers(cameraActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(ResultActivity resultActivity) {
        resultActivityMembersInjector.injectMembers(resultActivity);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
        playerActivityMembersInjector.injectMembers(playerActivity);
    }

    @Override
    public void inject(VDetailsActivity vDetailsActivity) {
        vDetailsActivityMembersInjector.injectMembers(vDetailsActivity);
    }

    @Override
    public void inject(ScanResultActivity scanResultActivity) {
        scanResultActivityMembersInjector.injectMembers(scanResultActivity);
    }

    @Override
    public void inject(MyActivity myActivity) {
        myActivityMembersInjector.injectMembers(myActivity);
    }

    @Override
    public void inject(DetailsActivity detailsActivity) {
        detailsActivityMembersInjector.injectMembers(detailsActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
        webViewActivityMembersInjector.injectMembers(webViewActivity);
    }

    /**
     * Collects the two required inputs: the setters reject null at once, and build rejects any
     * input left unset.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks ActivityModule first and throws IllegalStateException naming the missing type;
         * unlike the application builder, neither input falls back to a default.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws at the call site, so a null module is caught before
         * build is reached.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * The parent must be an already built ApplicationComponent; its dbManager method is called
         * on each get of dbManagerProvider, not once here.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
