/*
 * Runs the four address requests (list, add, delete and edit) against DbManager and reports
 * results to the attached AddressMvpView. Every method returns at once if no view is attached. Add
 * and edit first check the form fields and stop with a string-resource error. Each request is
 * built inside Observable.create with the current user's access token, then passed through flatMap
 * to the DbManager call, result unwrapping and a token-aware retryWhen. Every subscription is
 * added to the shared CompositeDisposable.
 */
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

public class AddressPresenter<V extends AddressMvpView> extends BasePresenter<V> implements AddressMvpPresenter<V>  {

    @Inject
    public AddressPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }


    @Override
    public void getAddressList() {
        // Without an attached view there is nothing to report to, so no request is made.
        if(!isAttachView())
            return;

        // The request is built at subscription time, so when retryWhen resubscribes, the token is
        // read again from getCurrentUser instead of reusing the old one.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<RecordReqBean>> emitter) ->{
            RecordReqBean bean = new RecordReqBean();
            Request<RecordReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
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

        // The values are read once here, and the emitter lambda captures these copies.
        String user_name = addAddressReqBean.getUser_name();
        String user_phone = addAddressReqBean.getUser_phone();
        String detailed = addAddressReqBean.getDetailed();
        String status = addAddressReqBean.getStatus();
        String area = addAddressReqBean.getDetailReceivAddress();

        // Checks run in order and the first failure wins: an empty name is reported even if the
        // phone is also invalid. The fourth check needs the region text from
        // getDetailReceivAddress.
        int errorId = 0;
        if (TextUtils.isEmpty(user_name)) {
            errorId = R.string.regist_name_not_null;
        } else if (!MatchUtils.isMobile(user_phone)) {
            errorId = R.string.login_account_error;
        } else if (TextUtils.isEmpty(detailed)) {
            errorId = R.string.address_details_no_null;
        } else if(TextUtils.isEmpty(area)){
            errorId = R.string.address_area_no_null;
        }

        // Zero means no check failed, because every failing branch sets a non-zero resource id.
        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<AddAddressReqBean>> emitter) ->{
            AddAddressReqBean bean = new AddAddressReqBean();
            bean.setUser_name(user_name);
            bean.setUser_phone(user_phone);
            // Province, city and county come from the parameters, not from the bean, while status
            // comes from the bean.
            bean.setProvince(province);
            bean.setCity(city);
            bean.setArea(county);
            bean.setDetailed(detailed);
            bean.setStatus(status);

            Request<AddAddressReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().addAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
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

       // Delete runs no checks; the id is sent as given.
       getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<DelAddressReqBean>> emitter) ->{
            DelAddressReqBean bean = new DelAddressReqBean();
            bean.setId(addid);

            Request<DelAddressReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().delAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
                        // Echoes the caller's position and id so the view can remove the matching
                        // row without looking it up.
                        getMvpView().delAddressSuccess(position,addid);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    @Override
    public void editAddress(AddressResBean editAddressReqBean,String id) {
        if(!isAttachView())
            return;

        String user_name = editAddressReqBean.getUser_name();
        String user_phone = editAddressReqBean.getUser_phone();
        // Unlike addAddress, province, city and area are all read from the bean.
        String province = editAddressReqBean.getProvince();
        String city = editAddressReqBean.getCity();
        String area = editAddressReqBean.getArea();
        String detailed = editAddressReqBean.getDetailed();
        String status = editAddressReqBean.getStatus();

        // Same order as addAddress, but there is no region-text check here.
        int errorId = 0;
        if (TextUtils.isEmpty(user_name)) {
            errorId = R.string.regist_name_not_null;
        } else if (!MatchUtils.isMobile(user_phone)) {
            errorId = R.string.login_account_error;
        } else if (TextUtils.isEmpty(detailed)) {
            errorId = R.string.address_details_no_null;
        }

        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<EditAddressReqBean>> emitter) ->{
            EditAddressReqBean bean = new EditAddressReqBean();
            // The id comes from the separate parameter, not from the bean.
            bean.setId(id);
            bean.setUser_name(user_name);
            bean.setUser_phone(user_phone);
            bean.setProvince(province);
            bean.setCity(city);
            bean.setArea(area);
            bean.setDetailed(detailed);
            bean.setStatus(status);

            Request<EditAddressReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());

            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().updateAddress(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
                        getMvpView().editAddressSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

}
