/*
 * Validates input and sends the code, phone-change and password-reset requests for the modify
 * screen, reporting back through ModifyMvpView. Each public method returns at once if no view is
 * attached, then checks the input; on a failed check it shows one message through onError and
 * makes no network call. Otherwise it builds a Request holding a LoginBean and the current user's
 * token inside Observable.create. It passes that request to a DbManager call and unwraps the
 * result with handleObservableResult; every request except modifyPwd also goes through the
 * token-detection retry. Each subscription is added to the CompositeDisposable held by
 * BasePresenter.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import android.text.TextUtils;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.utils.MatchUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ModifyPresenter<V extends ModifyMvpView> extends BasePresenter<V> implements ModifyMvpPresenter<V> {

    /**
     * Both dependencies are passed to BasePresenter, which returns them through getDbManager and
     * getCompositeDisposable.
     */
    @Inject
    public ModifyPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    /**
     * Requests a code for the password-reset screen; the request is sent through
     * DbManager.forgetPwd.
     */
    @Override
    public void getCode(String phone, int type) {
        // Without an attached view there is nowhere to report results, so the call is dropped.
        if (!isAttachView()) return;
        // 0 means the input is valid; any other value is a string resource id that onError shows.
        int errorId = 0;
        if (!MatchUtils.isMobile(phone)) {
            //账户输入有问题
            errorId = R.string.login_account_error;
        }
        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }
        // Because the request is built inside create, the token is read only at subscription time,
        // and each resubscription by retryWhen builds a fresh request with the token current at
        // that moment.
        getCompositeDisposable().add(
                Observable.create((ObservableOnSubscribe<Request<LoginBean>>) e -> {
                    LoginBean loginBean = new LoginBean();
                    //手机号
                    loginBean.setUserphone(phone);
                    Request<LoginBean> request = new Request<>();
                    request.setData(loginBean);
                    request.setAccess_token(getCurrentUser().getToken());
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().forgetPwd(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                            // The returned list is not read; only its arrival matters, and it
                            // starts the view's 60-second countdown.
                            @Override
                            public void onNext(List<EmptyBean> list) {
                                super.onNext(list);
                                // 计时
                               getMvpView().startTime();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Lets the view enable its get-code button again after the shared
                                // subscriber has handled the error.
                                getMvpView().getCodeFailed();
                            }
                        })
        );
    }

    /**
     * Same flow as getCode, but the request goes through DbManager.getCode; it is used by the
     * phone-change screen.
     */
    @Override
    public void getModifyCode(String phone) {
        if (!isAttachView()) return;
        int errorId = 0;
        if (!MatchUtils.isMobile(phone)) {
            //账户输入有问题
            errorId = R.string.login_account_error;
        }
        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }
        getCompositeDisposable().add(
                Observable.create((ObservableOnSubscribe<Request<LoginBean>>) e -> {
                    LoginBean loginBean = new LoginBean();
                    //手机号
                    loginBean.setUserphone(phone);
                    Request<LoginBean> request = new Request<>();
                    request.setData(loginBean);
                    request.setAccess_token(getCurrentUser().getToken());
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().getCode(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                            @Override
                            public void onNext(List<EmptyBean> list) {
                                super.onNext(list);
                                // 计时
                                getMvpView().startTime();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getMvpView().getCodeFailed();
                            }
                        })
        );
    }

    /**
     * 验证修改手机号验证码
     */
    @Override
    public void checkCode(String phone, String code) {
        if (!isAttachView()) return;
        int errorId = 0;
        if (!MatchUtils.isMobile(phone)) {
            //账户输入有问题
            errorId = R.string.login_account_error;
        }
        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }
        // Phone and code are sent together, and the reply carries the confirmed number used below.
        getCompositeDisposable().add(
                Observable.create((ObservableOnSubscribe<Request<LoginBean>>) e -> {
                    LoginBean loginBean = new LoginBean();
                    //手机号
                    loginBean.setUserphone(phone);
                    //验证码
                    loginBean.setCode(code);
                    Request<LoginBean> request = new Request<>();
                    request.setData(loginBean);
                    request.setAccess_token(getCurrentUser().getToken());
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().updatePhone(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<CheckCodeResBean>(getMvpView()) {
                            @Override
                            public void onNext(CheckCodeResBean resBean) {
                                super.onNext(resBean);
                                // The view is told first and finishes the activity; then the
                                // stored user's phone is replaced with the returned number and
                                // saved asynchronously.
                                getMvpView().checkCodeSuccess(resBean);
                                //存入本地登录信息
                                User currentUser = getCurrentUser();
                                currentUser.setUser_phone(resBean.getTel());
                                currentUser.saveAsync();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * 忘记密码
     */
    @Override
    public void modifyPwd(String phone, String code, String pwd, String againPwd) {
        if (!isAttachView()) return;
        int errorId = 0;
        // The checks run in order and the first failure wins. For example, with a valid phone,
        // code "1234" and pwd "abc", againPwd "" gives regist_again_not_null, while againPwd "abd"
        // gives regist_again_different.
        if (!MatchUtils.isMobile(phone)) {
            //账户输入有问题
            errorId = R.string.login_account_error;
        } else if (TextUtils.isEmpty(code)) {
            //验证码不能为空
            errorId = R.string.login_phone_code_error;
        } else if (TextUtils.isEmpty(pwd)) {
            //请输入密码
            errorId = R.string.login_pwd_hint;
        } else if (TextUtils.isEmpty(againPwd)) {
            //再次输入新密码不能为空
            errorId = R.string.regist_again_not_null;
        }else if (!againPwd.equals(pwd)) {
            //再次新密码输入不一致
            errorId = R.string.regist_again_different;
        }
        if (errorId != 0) {
            getMvpView().onError(errorId);
            return;
        }
        // Unlike the other three requests, this chain has no retryWhen token step, so errors reach
        // the subscriber without a retry.
        getCompositeDisposable().add(
                Observable.create((ObservableOnSubscribe<Request<LoginBean>>) e -> {
                    LoginBean loginBean = new LoginBean();
                    //手机号
                    loginBean.setUserphone(phone);
                    //新密码
                    loginBean.setOne_pwd(pwd);
                    //再次新密码
                    loginBean.setTwo_pwd(againPwd);
                    //验证码
                    loginBean.setCode(code);
                    Request<LoginBean> request = new Request<>();
                    request.setAccess_token(getCurrentUser().getToken());
                    request.setData(loginBean);
                    e.onNext(request);
                    e.onComplete();
                }).flatMap(request -> getDbManager().modifyPwd(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                            @Override
                            public void onNext(List<EmptyBean> list) {
                                super.onNext(list);
                                // The view shows a success message and finishes the activity.
                                getMvpView().modifyPwdSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }
}
