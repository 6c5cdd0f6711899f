/*
 * Loads an item's details, loads the user's address list and submits an exchange of an item for
 * points, passing each outcome to the attached view. All three requests share one shape: a guard
 * on isAttachView(), a Request built inside Observable.create with a body and the current user's
 * token, a flatMap into the matching DbManager call, handleObservableResult, a token retry, and a
 * CommonObserverSubscriber that forwards results to the view. Each subscription goes into the
 * CompositeDisposable handed to the constructor, and onAttach must come before any request.
 */
package com.zaldario.integralstore.ui.main.details;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.ConvertReqBean;
import com.zaldario.integralstore.bean.http.bean.DetailsReqBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class DetailsPresenter<V extends DetailsMvpView> extends BasePresenter<V>
        implements DetailsMvpPresenter<V> {

    /**
     * Both collaborators come from injection and are passed straight to BasePresenter; the methods
     * below reach them through getDbManager() and getCompositeDisposable().
     */
    @Inject
    public DetailsPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getDetailsInfo(String g_id) {
        // When isAttachView() is false the method returns and no request starts.
        if(!isAttachView()) return;
        // The request is built inside create, so it runs once per subscription; when retryWhen
        // resubscribes, getCurrentUser().getToken() is read again instead of reusing the first
        // token.
        getCompositeDisposable().add(Observable.create(e -> {
            DetailsReqBean reqBean=new DetailsReqBean();
            reqBean.setGid(g_id);
            Request<DetailsReqBean> request = new Request<>();
            request.setData(reqBean);
            request.setAccess_token(getCurrentUser().getToken());
            // Exactly one request is emitted, then completed; create has no type witness here, so
            // the item is typed Object, which is why the flatMap casts it back to its Request
            // type.
            e.onNext(request);
            e.onComplete();
        }).flatMap(request -> getDbManager().details((Request<DetailsReqBean>) request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<DetailsResBean>(getMvpView()){
                    @Override
                    public void onNext(DetailsResBean detailsResBean) {
                        super.onNext(detailsResBean);
                        getMvpView().getDetailsInfoSuccess(detailsResBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getAddressList() {
        if(!isAttachView()) return;
        // Same pattern as getDetailsInfo, but the RecordReqBean has no fields set, so the token is
        // the only data the request carries.
        getCompositeDisposable().add(Observable.create(e -> {
            RecordReqBean reqBean=new RecordReqBean();
            Request<RecordReqBean> request = new Request<>();
            request.setData(reqBean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(request -> getDbManager().address((Request<RecordReqBean>) request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<AddressResBean>>(getMvpView()){
                    @Override
                    public void onNext(List<AddressResBean> list) {
                        super.onNext(list);
                        getMvpView().getAddressListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the other two requests, a failure here also tells the view
                        // through getAddressListFailed, which lets it reset its address text.
                        getMvpView().getAddressListFailed();
                    }
                }));
    }

    @Override
    public void conversion(DetailsResBean detailsResBean,AddressResBean addressBean,int num) {
        if(!isAttachView()) return;
        // The item fields are read on the calling thread before showLoading, so a null
        // detailsResBean throws here and not inside the stream.
        String g_id=detailsResBean.getG_id();
        String g_name=detailsResBean.getG_name();
        String type=detailsResBean.getType();
        String g_integral=detailsResBean.getG_integral();
        String recharge_price=detailsResBean.getRecharge_price();
        getMvpView().showLoading();
        getCompositeDisposable().add(Observable.create(e -> {
            ConvertReqBean convertReqBean=new ConvertReqBean();
            convertReqBean.setG_id(g_id);
            // The quantity is sent as a decimal string, e.g. num 3 becomes "3".
            convertReqBean.setG_num(num+"");
            // A null addressBean sends an empty address id instead of failing; a non-null one
            // sends its id as it is.
            String id="";
            if(null!=addressBean){
                id=addressBean.getId();
            }
            convertReqBean.setAddress_id(id);

            Request<ConvertReqBean> request = new Request<>();
            request.setData(convertReqBean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(request -> getDbManager().conversion((Request<ConvertReqBean>) request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()){
                    @Override
                    public void onNext(List<EmptyBean> list) {
                        super.onNext(list);
                        // Nothing in the response list is read; any successful emission counts as
                        // a finished exchange.
                        getMvpView().conversionSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
