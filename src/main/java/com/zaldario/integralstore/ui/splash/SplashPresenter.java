/*
 * Backs the splash screen. getVersionInfo and getSplashBanner each send a request through
 * DbManager, add the subscription to the shared CompositeDisposable, and report the result to the
 * attached view. toSuccess decides the next screen from stored flags. Both requests return without
 * doing anything if no view is attached.
 */
package com.zaldario.integralstore.ui.splash;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.SplashResBean;
import com.zaldario.integralstore.bean.http.bean.VersionBean;
import com.zaldario.integralstore.bean.http.bean.VersionReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DbManager dbManager, CompositeDisposable disposable) {
        super(dbManager, disposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Delegates to the base attach unchanged.
        super.onAttach(mvpView);
    }

    @Override
    public void getVersionInfo() {
        if (!isAttachView()) {
            return;
        }
        // The request wraps a newly built VersionReqBean.
        Request<VersionReqBean> request = new Request<>();
        request.setData(new VersionReqBean());
        // Results pass through handleObservableResult, and the success or failure view callback
        // runs after the CommonObserverSubscriber base handling.
        getCompositeDisposable().add(getDbManager().versionInfo(request)
                .compose(JvtdRxSchedulers.<VersionBean>handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<VersionBean>(getMvpView()) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        super.onNext(versionBean);
                        getMvpView().getVersionSuccess(versionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().getVersionFail();
                    }
                }));
    }

    @Override
    public void getSplashBanner() {
        if (!isAttachView()) {
            return;
        }
        // Building the Request inside create means a resubscription by retryWhen emits a fresh
        // Request and repeats getStart.
        getCompositeDisposable().add(Observable.<Request>create(emitter -> {
                    emitter.onNext(new Request());
                    emitter.onComplete();
                }
        ).flatMap(request ->
                getDbManager().getStart(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<SplashResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<SplashResBean> list) {
                        super.onNext(list);
                        getMvpView().getSplashBannerSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().getSplashBannerFail();
                    }
                })
        );
    }

    @Override
    public void toSuccess() {
        // The guide check comes first, so it wins even for a logged-in user; otherwise the login
        // state picks main or login. It calls getMvpView() with no attachment check, so the view
        // must be attached.
        if (getDbManager().isStartGuidePager()) {
            getMvpView().openGuideActivity();
        } else if (getDbManager().isLogin()) {
            getMvpView().openMainActivity();
        } else {
            getMvpView().openLoginActivity();
        }
    }


}
