/*
 * Loads the account info for a MyMvpView. getMyInfo builds a request carrying the user's token and
 * sends it through DbManager.MyInfo. The response is unwrapped and scheduled, retried under the
 * token check, and each bean is handed to getMyInfoSuccess. Calls made while no view is attached
 * do nothing.
 */
package com.zaldario.integralstore.ui.main.my;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.MyResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * P层实现
 */

public class MyPresenter<V extends MyMvpView> extends BasePresenter<V> implements MyMvpPresenter<V> {

    @Inject
    public MyPresenter(DbManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getMyInfo() {
        if (!isAttachView()) return;
        // Because the request is built inside Observable.create, the token is read at subscription
        // time; a resubscription by retryWhen runs this block again and picks up the current
        // token.
        Observable<Request<RecordReqBean>> myInfoAO = Observable.create(e -> {
            RecordReqBean dataBean = new RecordReqBean();
            Request<RecordReqBean> request = new Request<>();
            request.setData(dataBean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        });
        // The subscription is added to the presenter's CompositeDisposable rather than held here.
        // CommonObserverSubscriber's own handling runs first in both onNext and onError.
        getCompositeDisposable().add(myInfoAO
                .flatMap(request -> getDbManager().MyInfo(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<MyResBean>(getMvpView()) {
                    @Override
                    public void onNext(MyResBean resBean) {
                        super.onNext(resBean);
                        getMvpView().getMyInfoSuccess(resBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
