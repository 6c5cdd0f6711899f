/*
 * As a DisposableObserver, it calls hideLoading on every item, on error and on completion, so a
 * normal single-item stream hides the loading indicator twice.
 */
package com.zaldario.integralstore.utils;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.rxjava.RxError;

import io.reactivex.observers.DisposableObserver;

/**
 * 通用订阅者：结束时关闭加载框，出错时把服务器消息或网络错误提示给页面
 */
public class CommonObserverSubscriber<T> extends DisposableObserver<T> {
    private final MvpView mView;

    public CommonObserverSubscriber(MvpView view) {
        this.mView = view;
    }

    @Override
    public void onNext(T t) {
        mView.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        // For these four RxError types the exception message is shown as is, for example the msg a
        // MsgException took from a BaseResponse. Every other throwable, such as an IOException,
        // maps to the network_error string resource.
        if (e instanceof RxError.ErrorException || e instanceof RxError.NeedLoginException
                || e instanceof RxError.DeleteUserException || e instanceof RxError.MsgException) {
            mView.onError(e.getMessage());
        } else {
            mView.onError(R.string.network_error);
        }
    }

    @Override
    public void onComplete() {
        mView.hideLoading();
    }
}
