/*
 * Checks login, verification-code, password-reset and registration input from the attached view,
 * sends each valid request through DbManager as an RxJava observable, and reports the outcome back
 * to the view. Every public method first returns silently when no view is attached, then checks
 * fields in a fixed order and reports only the first failing rule as a string resource id. All
 * methods except checkInfo wrap their data in a Request inside Observable.create, flatMap it to
 * the matching DbManager call, pass it through JvtdRxSchedulers.handleObservableResult, and add
 * the resulting disposable to the CompositeDisposable held by BasePresenter. A successful login
 * also saves the user before the view hears of it.
 */
package com.zaldario.integralstore.ui.login;

import android.text.TextUtils;

import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.integralstore.utils.DeviceUtils;
import com.zaldario.utils.MatchUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter <V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {
    /**
     * Dagger calls this constructor; BasePresenter keeps the DbManager and CompositeDisposable,
     * and every method here reaches them through getDbManager() and getCompositeDisposable().
     */
    @Inject
    public LoginPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void loginAccount(PwdLoginBean loginBean) {
        // Without an attached view there is nothing to report errors or results to, so the call is
        // dropped and no request is sent.
        if (!isAttachView()) {
            return;
        }
        String account = loginBean.getUserphone();
        String pwd = loginBean.getUserpwd();
        // Zero means no error, and any other value is a string resource id. Because the checks
        // form an else-if chain, only the first failing rule is reported: an invalid phone with an
        // empty password yields login_account_error alone.
        int errorCode = 0;
        if (!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        } else if (TextUtils.isEmpty(pwd)) {
            errorCode = R.string.login_password_error;
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            errorCode = R.string.login_password_rule;
        }
        if (errorCode != 0) {
            getMvpView().onError(errorCode);
            return;
        }
        // The loading state is shown only after validation passes, so rejected input never shows
        // it.
        getMvpView().showLoading();
        // Building the request inside Observable.create defers that work until subscribeWith
        // subscribes, and that includes reading the device id through DbManager's context.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<PwdLoginBean>> emitter) -> {
            PwdLoginBean requestBean = new PwdLoginBean();
            requestBean.setUserphone(account);
            requestBean.setUserpwd(pwd);
            // Only the password login sends a device id; the other requests in this class carry
            // just the entered fields.
            requestBean.setIdentifies(DeviceUtils.getUniqueId(getDbManager().context()));
            Request<PwdLoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().loginAccount(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<User>(getMvpView()) {
                    @Override
                    public void onNext(User user) {
                        // The base subscriber's onNext runs first, and then the user is saved.
                        super.onNext(user);
                        saveUserInfo(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Saves the user through DbManager. Only when the save reports true and a view is still
     * attached does it mark the login in DbManager, post EVENT_CODE_LOGIN_STATE_CHANGE on the
     * default EventBus, and then call loginSuccess. A false result has no visible effect.
     */
    private void saveUserInfo(User user) {
        getCompositeDisposable().add(getDbManager().saveCurrentUser(user)
                .subscribe(b -> {
                    // The view is checked again because it may have detached between the
                    // loginAccount call and this result.
                    if (b && isAttachView()) {
                        getDbManager().setLogin();
                        EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_LOGIN_STATE_CHANGE));
                        getMvpView().loginSuccess();
                    }
                }));
    }

    @Override
    public void getCode(LoginBean loginBean) {
        // Only the phone number is checked and sent; the code goes to whatever number passes
        // MatchUtils.isMobile.
        if(!isAttachView())
            return;
        String account = loginBean.getUserphone();
        int errorCode = 0;
        if(!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        }
        if(errorCode !=0) {
            getMvpView().onError(errorCode);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<LoginBean>> emitter) -> {
            LoginBean requestBean = new LoginBean();
            requestBean.setUserphone(account);
            Request<LoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().getCode(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
                        // On success the view is told to start its timer. On failure,
                        // getCodeFailed is called after the base subscriber's onError has run.
                        getMvpView().startTime();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().getCodeFailed();
                    }
                }));
    }

    @Override
    public void getForgetCode(LoginBean loginBean) {
        if(!isAttachView())
            return;
        String account = loginBean.getUserphone();
        int errorCode = 0;
        if(!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        }
        if(errorCode !=0) {
            getMvpView().onError(errorCode);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<LoginBean>> emitter) -> {
            LoginBean requestBean = new LoginBean();
            requestBean.setUserphone(account);
            Request<LoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().forgetPwd(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
                        getMvpView().startTime();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getMvpView().getCodeFailed();
                    }
                }));
    }

    @Override
    public void resetPwd(LoginBean loginBean) {
        if(!isAttachView()) {
            return;
        }
        String account = loginBean.getUserphone();
        String pwdAgain = loginBean.getTwo_pwd();
        String code = loginBean.getCode();
        String pwd = loginBean.getOne_pwd();

        int errorCode = 0;
        if(!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        }else if(TextUtils.isEmpty(code)){
            errorCode = R.string.login_phone_code_error;
        }else if(TextUtils.isEmpty(pwdAgain)) {
            errorCode = R.string.regist_again_not_null;
        }else if(!pwdAgain.equals(pwd)) {
            errorCode = R.string.regist_again_different;
        }
        if(errorCode != 0) {
            getMvpView().onError(errorCode);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<LoginBean>> emitter) -> {
            LoginBean requestBean = new LoginBean();
            requestBean.setUserphone(account);
            requestBean.setOne_pwd(pwd);
            requestBean.setTwo_pwd(pwdAgain);
            requestBean.setCode(code);
            Request<LoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().modifyPwd(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> emptyBeans) {
                        super.onNext(emptyBeans);
                        // On success the phone and new password go back to the view in a
                        // PwdLoginBean, the same type that loginAccount accepts.
                        PwdLoginBean pwdLoginBean = new PwdLoginBean();
                        pwdLoginBean.setUserphone(account);
                        pwdLoginBean.setUserpwd(pwd);
                        getMvpView().resetPwdSuccess(pwdLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void regist(LoginBean loginBean) {
        if(!isAttachView()) {
            return;
        }
        String account = loginBean.getUserphone();
        String pwd = loginBean.getOne_pwd();
        String pwdAgain = loginBean.getTwo_pwd();
        String area = loginBean.getUser_address();
        String name = loginBean.getUser_name();
        String code = loginBean.getCode();

        int errorCode = 0;
        if(!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        }else if(TextUtils.isEmpty(pwd)) {
            errorCode = R.string.login_password_error;
        }else if (pwd.length() < 6 || pwd.length() > 16) {
            errorCode = R.string.login_password_rule;
        }else if(TextUtils.isEmpty(name)) {
            errorCode = R.string.regist_name_not_null;
        }else if(TextUtils.isEmpty(area)) {
            errorCode = R.string.regist_area_not_null;
        }else if(TextUtils.isEmpty(code)){
            errorCode = R.string.login_phone_code_error;
        }else if(TextUtils.isEmpty(pwdAgain)) {
            errorCode = R.string.regist_again_not_null;
        }else if(!pwdAgain.equals(pwd)) {
            errorCode = R.string.regist_again_different;
        }
        if(errorCode != 0) {
            getMvpView().onError(errorCode);
            return;
        }
        // All six fields are copied into a fresh LoginBean instead of sending the caller's bean.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<LoginBean>> emitter) -> {
            LoginBean requestBean = new LoginBean();
            requestBean.setUserphone(account);
            requestBean.setOne_pwd(pwd);
            requestBean.setTwo_pwd(pwdAgain);
            requestBean.setCode(code);
            requestBean.setUser_name(name);
            requestBean.setUser_address(area);
            Request<LoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().regist(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<Integer>(getMvpView()) {
                    @Override
                    public void onNext(Integer i) {
                        // The Integer result goes only to the base subscriber; the view receives a
                        // PwdLoginBean built from the phone and password that were entered.
                        super.onNext(i);
                        PwdLoginBean pwdLoginBean = new PwdLoginBean();
                        pwdLoginBean.setUserphone(account);
                        pwdLoginBean.setUserpwd(pwd);
                        getMvpView().registSuccess(pwdLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void checkCode(LoginBean loginBean, int type) {
        if(!isAttachView()) {
            return;
        }
        String account = loginBean.getUserphone();
        String code = loginBean.getCode();
        int errorCode = 0;
        if(!MatchUtils.isMobile(account)) {
            errorCode = R.string.login_account_error;
        }else if(TextUtils.isEmpty(code)){
            errorCode = R.string.login_phone_code_error;
        }
        if(errorCode != 0) {
            getMvpView().onError(errorCode);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<LoginBean>> emitter) -> {
            LoginBean requestBean = new LoginBean();
            requestBean.setUserphone(account);
            requestBean.setCode(code);
            Request<LoginBean> request = new Request<>();
            request.setData(requestBean);
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().checkCode(request))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .subscribeWith(new CommonObserverSubscriber<CheckCodeResBean>(getMvpView()) {
                    @Override
                    public void onNext(CheckCodeResBean checkCodeResBean) {
                        super.onNext(checkCodeResBean);
                        getMvpView().checkCodeSuccess(checkCodeResBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void checkInfo(LoginBean loginBean, boolean isCheck) {
        if(!isAttachView()) {
            return;
        }
        String area = loginBean.getUser_address();
        String name = loginBean.getUser_name();

        int errorCode = 0;
        if(TextUtils.isEmpty(name)) {
            errorCode = R.string.regist_name_not_null;
        }else if(TextUtils.isEmpty(area)) {
            errorCode = R.string.regist_area_not_null;
        }else if(!isCheck) {
            errorCode = R.string.you_should_agree_agreement_first;
        }
        if(errorCode != 0) {
            getMvpView().onError(errorCode);
            return;
        }
        getMvpView().checkInfoSuccess();
    }
}
