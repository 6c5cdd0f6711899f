/*
 * Loads the category list and the paged items of a category through DbManager with RxJava, and
 * passes each result to the attached StoreMvpView. Each request is built inside Observable.create
 * with the current user's access token, sent through the store calls, unwrapped by
 * handleObservableResult and retried by detectionToken on token problems. Every subscription is
 * added to the CompositeDisposable. The inherited page counter mPageIndex is the state shared
 * across calls: getRightList resets it to 1, loadMore advances it, and getData reads it when a
 * request is built. onAttach must come before any request, or the request is skipped.
 */
package com.zaldario.integralstore.ui.main.store;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.StoreLeftResBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightReqBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class StorePresenter<V extends StoreMvpView> extends BasePresenter<V> implements StoreMvpPresenter<V> {

    @Inject
    public StorePresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }


    @Override
    public void getLeftList() {
        // With no view attached the request is not made at all, and the view gets no callback.
        if (!isAttachView()) {
            return;
        }

        // The request is built inside create, so a retry from retryWhen subscribes again and
        // rebuilds it, reading the user's token once more.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<EmptyBean>> emitter) -> {
            EmptyBean data = new EmptyBean();
            Request<EmptyBean> request = new Request<>();
            request.setData(data);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().storeLeft(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<StoreLeftResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<StoreLeftResBean> data) {
                        super.onNext(data);
                        getMvpView().getLeftListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                })
        );
    }

    @Override
    public void getRightList(boolean isLoading, String type) {
        // A new category or a refresh always starts again at page 1.
        mPageIndex = 1;
        this.isLoading = isLoading;
        getData(false, type);
    }

    @Override
    public void loadMore(String type) {
        // The page number advances before the request is made; a failed load-more steps it back,
        // so the next attempt asks for the same page.
        mPageIndex++;
        isLoading = false;
        getData(true, type);
    }

    /**
     * loadmore chooses which view callback receives the result and whether a failure steps the
     * page counter back.
     */
    private void getData(boolean loadmore, String type) {
        if (!isAttachView()) {
            return;
        }

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<StoreRightReqBean>> emitter) -> {
            StoreRightReqBean data = new StoreRightReqBean();
            data.setTid(type);
            // The page number is sent as a decimal string read at build time; e.g. after a refresh
            // and two load-mores it is "3".
            data.setPage("" + mPageIndex);
            Request<StoreRightReqBean> request = new Request<>();
            request.setData(data);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().storeRight(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<StoreRightResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<StoreRightResBean> data) {
                        super.onNext(data);
                        if (loadmore) {
                            getMvpView().loadMoreSuccess(data);
                        } else {
                            getMvpView().getRightListSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed refresh leaves mPageIndex at 1 and calls no StoreMvpView method
                        // here.
                        if (loadmore) {
                            mPageIndex--;
                            getMvpView().loadMoreFailed(null);
                        }
                    }
                })
        );
    }
}
