/*
 * Loads the signed-in user's points summary for an attached view. getIntegral builds a request
 * from an empty record request body and the current user's token, and sends it through the data
 * manager. It then runs the reply through the shared result handling and token retry, and passes
 * each parsed summary to the view's getIntegralSuccess. The subscription is kept in the composite
 * disposable supplied at construction.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class IntegralPresenter<V extends IntegralMvpView> extends BasePresenter<V> implements IntegralMvpPresenter<V> {
    @Inject
    public IntegralPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void getIntegral() {
        // With no attached view there is nothing to receive the result, so no request is made.
        if (!isAttachView()) {
            return;
        }
        getCompositeDisposable().add(
                Observable.create(new ObservableOnSubscribe<Request>() {
                    @Override
                    public void subscribe(ObservableEmitter<Request> emitter) throws Exception {

                        RecordReqBean bean = new RecordReqBean();
                        Request request = new Request();
                        request.setData(bean);
                        request.setAccess_token(getCurrentUser().getToken());
                        emitter.onNext(request);
                        emitter.onComplete();
                    }
                })
                        .flatMap(request -> getDbManager().myIntegral(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(
                                new CommonObserverSubscriber<MyIntegralResBean>(getMvpView()) {
                                    @Override
                                    public void onNext(MyIntegralResBean bean) {
                                        super.onNext(bean);
                                        // The view gets the summary only after the base
                                        // subscriber's own onNext handling has run.
                                        getMvpView().getIntegralSuccess(bean);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Only the base subscriber's error handling runs; the view
                                        // has no separate failure callback.
                                        super.onError(e);
                                    }
                                })
        );
    }
}
