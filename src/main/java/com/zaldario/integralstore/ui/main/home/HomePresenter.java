/*
 * Loads the home banner and the home list for an attached HomeMvpView. Both methods take the same
 * path. They return early when no view is attached, then build a Request carrying the current
 * user's access token and pass it to the matching DbManager call. The response runs through
 * JvtdRxSchedulers.handleObservableResult, retries as JvtdRxSchedulers.detectionToken decides, and
 * the list is handed to the view. Each subscription goes into the shared CompositeDisposable, and
 * errors go only to the base observer.
 */
package com.zaldario.integralstore.ui.main.home;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.BannerResBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    @Inject
    public HomePresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getBanner() {
        // Without an attached view nothing is subscribed, so calls made before onAttach have no
        // effect.
        if (!isAttachView()) return;
        getCompositeDisposable().add(Observable
                .create((ObservableEmitter<Request> observableEmitter) -> {
                    Request request = new Request();
                    // The token is read inside create, at subscription time. retryWhen
                    // resubscribes from here, so each retry builds a new Request and reads the
                    // token again.
                    request.setAccess_token(getCurrentUser().getToken());
                    observableEmitter.onNext(request);
                    observableEmitter.onComplete();
                })
                .flatMap((Request request) ->
                        getDbManager().banner(request)
                )
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<BannerResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<BannerResBean> beans) {
                        // The base observer's onNext runs before the view receives the list.
                        super.onNext(beans);
                        getMvpView().getBannerSuccess(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getHomeList() {
        if (!isAttachView()) return;
        getCompositeDisposable().add(Observable
                .create((ObservableEmitter<Request> observableEmitter) -> {
                    Request request = new Request();
                    request.setAccess_token(getCurrentUser().getToken());
                    observableEmitter.onNext(request);
                    observableEmitter.onComplete();
                })
                .flatMap((Request request) ->
                        getDbManager().homeList(request)
                )
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<HomeListResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<HomeListResBean> beans) {
                        super.onNext(beans);
                        getMvpView().getHomeListSucces(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}
