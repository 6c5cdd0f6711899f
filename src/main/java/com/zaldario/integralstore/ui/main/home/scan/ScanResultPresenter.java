/*
 * Redeems a code for points. convertIntegral wraps the code and the current user's token in a
 * Request and sends it through DbManager. It turns the reply into an Integer, retries as
 * detectionTokenStatus decides, and reports the result or the error to the attached view. The
 * subscription is added to the CompositeDisposable passed to the constructor.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.ConvertIntegralReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScanResultPresenter<V extends ScanResultMvpView> extends BasePresenter<V> implements ScanResultMvpPresenter<V> {

    @Inject
    public ScanResultPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void convertIntegral(String code) {
        // With no attached view there is nothing to report to, so no request is built.
        if (!isAttachView()){
            return;
        }
        // The token is read inside the emitter, so every subscription reads the current token,
        // including the re-subscriptions that retryWhen triggers.
        getCompositeDisposable().add(Observable.create((ObservableOnSubscribe<Request>) emitter->{
            ConvertIntegralReqBean bean = new ConvertIntegralReqBean();
            bean.setCode(code);
            Request request = new Request();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request->getDbManager().convertIntegral(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<Integer>(getMvpView()){
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        // The base observer handles the value first, then the view gets the points
                        // amount.
                        getMvpView().convertIntegralSuccess(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer handles the error first; the message passed to the
                        // view can be null when the exception has none.
                        getMvpView().convertIntegralFailed(e.getMessage());
                    }
                }));
    }
}
