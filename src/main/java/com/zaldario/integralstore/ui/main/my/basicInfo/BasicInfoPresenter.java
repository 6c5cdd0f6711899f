/*
 * Fetches and updates the user's profile through DbManager as RxJava chains, and adds each chain
 * to the base class's CompositeDisposable. Both chains build a Request carrying the current user's
 * token inside Observable.create, flatMap it into the DbManager call, unwrap it with
 * handleObservableResult and retry through detectionToken. Results go to the attached view through
 * CommonObserverSubscriber. Both methods return early when no view is attached. After a successful
 * update, the locally stored User is changed and saved asynchronously before the view is told.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.bean.http.bean.UpdateBasicInfoReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.BasicInfoResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class BasicInfoPresenter<V extends BasicInfoMvpView> extends BasePresenter<V>
        implements BasicInfoMvpPresenter<V> {

    @Inject
    public BasicInfoPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getBasicInfo() {
        // With no attached view, no request is made and the view never receives a callback.
        if (!isAttachView()) {
            return ;
        }
        getCompositeDisposable().add(
                Observable.create((ObservableEmitter<Request<RecordReqBean>> e) -> {
                    // The request body is an empty RecordReqBean; only the token identifies whose
                    // profile is returned.
                    RecordReqBean bean = new RecordReqBean();
                    Request<RecordReqBean> request = new Request<>();
                    request.setData(bean);
                    request.setAccess_token(getCurrentUser().getToken());
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().basicInfo(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<BasicInfoResBean>(getMvpView()) {
                    @Override
                    public void onNext(BasicInfoResBean basicInfoResBean) {
                        super.onNext(basicInfoResBean);
                        getMvpView().getBasicInfoSuccess(basicInfoResBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * 修改资料
     */
    @Override
    public void updateBasicInfo(UpdateBasicInfoReqBean bean) {
        if (!isAttachView()){
            return;
        }

        // The fields are copied now, at call time. The fragment changes its bean right after this
        // call returns, and those later changes do not reach the request or the saved User.
        String user_name = bean.getUser_name();
        String user_img = bean.getImg();
        String user_sex = bean.getSex();
        String user_birthday = bean.getBirthday();

        getMvpView().showLoading();

        getCompositeDisposable().add(
                Observable.create((ObservableEmitter<Request<UpdateBasicInfoReqBean>> e) -> {
                    // A new bean is sent rather than the caller's object, so the request holds
                    // only the four captured values.
                    UpdateBasicInfoReqBean reqBean = new UpdateBasicInfoReqBean();
                    reqBean.setUser_name(user_name);
                    reqBean.setImg(user_img);
                    reqBean.setSex(user_sex);
                    reqBean.setBirthday(user_birthday);

                    Request<UpdateBasicInfoReqBean> request = new Request<>();
                    request.setData(reqBean);
                    request.setAccess_token(getCurrentUser().getToken());
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().updateBasicInfo(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);

                        // The local User is changed only after the server accepts the update. It
                        // receives exactly the values that were sent and is saved asynchronously
                        // before the view reacts by closing the screen.
                        User currentUser = getCurrentUser();
                        currentUser.setUser_name(user_name);
                        currentUser.setUser_birthday(user_birthday);
                        currentUser.setUser_img(user_img);
                        currentUser.setUser_sex(user_sex);
                        currentUser.saveAsync();

                        getMvpView().updateBasicInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}
