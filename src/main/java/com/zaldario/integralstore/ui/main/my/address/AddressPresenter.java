package com.zaldario.integralstore.ui.main.my.address;

import android.text.TextUtils;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.AddAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.DelAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.EditAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.utils.MatchUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each call returns early when no view is attached, and every request is added to the shared
 * CompositeDisposable.
 */
public class AddressPresenter<V extends AddressMvpView> extends BasePresenter<V> implements AddressMvpPresenter<V>  {

    @Inject
    public AddressPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }


    @Override
    public void getAddressList() {
        if(!isAttachView())
            return;

        // The request is built inside create, so the user token is read on subscribe, and again on
        // each retry.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<RecordReqBean>> emitter) ->{
            RecordReqBean data1 = new RecordReqBean();
            Request<RecordReqBean> request1 = new Request<>();
            request1.setData(data1);
            request1.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request1);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().address(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<AddressResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<AddressResBean> addressResBeanList) {
                        super.onNext(addressResBeanList);
                        getMvpView().getAddressListSuccess(addressResBeanList);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    @Override
    public void addAddress(AddressResBean addAddressReqBean,String province,String city,String county) {
        if(!isAttachView())
            return;

        String user_name = addAddressReqBean.getUser_name();
        String user_phone = addAddressReqBean.getUser_phone();
        String address = addAddressReqBean.getDetailed();
        String status = addAddressReqBean.getStatus();
        // The area text is checked for empty but not sent; the three region arguments are sent in
        // its place.
        String adress = addAddressReqBean.getDetailReceivAddress();

        // 0 means no error; checks run in order and only the first failure is shown, before any
        // loading state or request.
        int errorId = 0;
        if (TextUtils.isEmpty(user_name)) {
            errorId = R.string.regist_name_not_null;
        } else if (!MatchUtils.isMobile(user_phone)) {
            errorId = R.string.login_account_error;
        } else if (TextUtils.isEmpty(address)) {
            errorId = R.string.address_details_no_null;
        } else if(TextUtils.isEmpty(adress)){
            errorId = R.string.address_area_no_null;
        }

        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<AddAddressReqBean>> emitter) ->{
            AddAddressReqBean data1 = new AddAddressReqBean();
            data1.setUser_name(user_name);
            data1.setUser_phone(user_phone);
            data1.setProvince(province);
            data1.setCity(city);
            data1.setArea(county);
            data1.setDetailed(address);
            data1.setStatus(status);

            Request<AddAddressReqBean> request1 = new Request<>();
            request1.setData(data1);
            request1.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request1);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().addAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> addressResBeanList) {
                        super.onNext(addressResBeanList);
                        getMvpView().addAddressSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    @Override
    public void delAddress(int position,String addid) {
        if(!isAttachView())
            return;

       // No input check: the id goes to the request as given.
       getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<DelAddressReqBean>> emitter) ->{
            DelAddressReqBean data1 = new DelAddressReqBean();
            data1.setId(addid);

            Request<DelAddressReqBean> request1 = new Request<>();
            request1.setData(data1);
            request1.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request1);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().delAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> addressResBeanList) {
                        super.onNext(addressResBeanList);
                        // Position and id are captured from the call, not from the server reply.
                        getMvpView().delAddressSuccess(position,addid);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    @Override
    public void editAddress(AddressResBean addAddressReqBean,String Id) {
        if(!isAttachView())
            return;

        String user_name = addAddressReqBean.getUser_name();
        String user_phone = addAddressReqBean.getUser_phone();
        String province = addAddressReqBean.getProvince();
        String city = addAddressReqBean.getCity();
        String area = addAddressReqBean.getArea();
        String store = addAddressReqBean.getDetailed();
        String status = addAddressReqBean.getStatus();

        // Unlike add, region fields are not checked here, only name, phone and detail.
        int errorId = 0;
        if (TextUtils.isEmpty(user_name)) {
            errorId = R.string.regist_name_not_null;
        } else if (!MatchUtils.isMobile(user_phone)) {
            errorId = R.string.login_account_error;
        } else if (TextUtils.isEmpty(store)) {
            errorId = R.string.address_details_no_null;
        }

        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<EditAddressReqBean>> emitter) ->{
            EditAddressReqBean data1 = new EditAddressReqBean();
            data1.setId(Id);
            data1.setUser_name(user_name);
            data1.setUser_phone(user_phone);
            data1.setProvince(province);
            data1.setCity(city);
            data1.setArea(area);
            data1.setDetailed(store);
            data1.setStatus(status);

            Request<EditAddressReqBean> request1 = new Request<>();
            request1.setData(data1);
            request1.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request1);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().updateAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> addressResBeanList) {
                        super.onNext(addressResBeanList);
                        getMvpView().editAddressSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

}
