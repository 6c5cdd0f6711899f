/*
 * Base presenter that holds the attached view, the DbManager data gateway, and a shared
 * CompositeDisposable wrapped in Disposables. A page attaches with onAttach and adds request
 * subscriptions through getCompositeDisposable. onDetach disposes them all and drops the view, so
 * isAttachView turns false. The presenter also reads the signed-in user synchronously and offers
 * detectionTokenStatus, a deferred stream that trades the current uid and token for a new token
 * and saves it.
 */
package com.zaldario.integralstore.base;

import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.TokenReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter基类：持有View、数据管理与订阅集合
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DbManager mDbManager;
    private final Disposables mDisposables;
    private V mMvpView;

    /** 分页页码 */
    protected int mPageIndex = 1;
    /** 是否正在加载更多 */
    protected boolean isLoading;

    /**
     * Dagger builds this through BasePresenter_Factory, taking both arguments from the graph.
     */
    @Inject
    public BasePresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        this.mDbManager = dbManager;
        this.mDisposables = new Disposables(compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // clear disposes every subscription but keeps the container usable, so the same presenter
        // can be attached again.
        mDisposables.mCompositeDisposable.clear();
        mMvpView = null;
    }

    public boolean isAttachView() {
        return mMvpView != null;
    }

    /**
     * Returns null after onDetach, so code in async callbacks needs isAttachView before touching
     * the view.
     */
    public V getMvpView() {
        return mMvpView;
    }

    public DbManager getDbManager() {
        return mDbManager;
    }

    public Disposables getCompositeDisposable() {
        return mDisposables;
    }

    /**
     * 当前登录用户；未登录时为空用户，请求将不带token
     */
    public User getCurrentUser() {
        try {
            // blockingFirst waits on the calling thread for the first stored user. An empty stream
            // raises NoSuchElementException, and that or any other RuntimeException yields a blank
            // User whose uid and token are null.
            return mDbManager.getCurrentUser().blockingFirst();
        } catch (RuntimeException e) {
            return new User();
        }
    }

    /**
     * 刷新token：用当前用户换取新token并保存，供retryWhen重新订阅
     */
    protected Observable<User> detectionTokenStatus() {
        // defer reads the user and builds the request again on every subscription, so a retryWhen
        // resubscribe always sends the latest stored token.
        return Observable.defer(() -> {
            User user = getCurrentUser();
            TokenReqBean bean = new TokenReqBean();
            bean.setUid(user.getUid());
            bean.setToken(user.getToken());
            Request<TokenReqBean> request = new Request<>();
            request.setData(bean);
            return mDbManager.getToken(request)
                    .compose(JvtdRxSchedulers.handleObservableResult())
                    .map(tokenResBean -> {
                        // The same User object gets the new token and is written back through
                        // LitePal, so later getCurrentUser calls read the updated token.
                        user.setToken(tokenResBean.getToken());
                        user.saveOrUpdate();
                        return user;
                    });
        });
    }

    /**
     * 退出登录：清除本地用户与登录状态
     */
    public void logout(boolean isLogout) {
        // Only true clears the stored login; false leaves everything as it was.
        if (isLogout) {
            mDbManager.setLoginOut();
        }
    }

    /**
     * 订阅集合；链式调用因原始类型Request而被擦除时，add(Object)接收同一个订阅
     */
    public static class Disposables {
        private final CompositeDisposable mCompositeDisposable;

        Disposables(CompositeDisposable compositeDisposable) {
            this.mCompositeDisposable = compositeDisposable;
        }

        public boolean add(Disposable disposable) {
            return mCompositeDisposable.add(disposable);
        }

        /**
         * This overload is chosen only when the argument's static type is Object; a value that is
         * not a Disposable fails here with ClassCastException.
         */
        public boolean add(Object disposable) {
            return add((Disposable) disposable);
        }
    }
}
