package com.zaldario.rxjava;

import io.reactivex.observers.DisposableObserver;

/**
 * 可取消的订阅者基类，子类按需覆写回调
 */
public class JvtdObserverSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
