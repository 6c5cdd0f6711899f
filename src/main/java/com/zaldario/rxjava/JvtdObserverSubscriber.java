/*
 * Base RxJava observer that needs no overrides. onNext and onComplete do nothing, and onError
 * prints the stack trace and, when a context was given, shows the error message as a toast.
 */
package com.zaldario.rxjava;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

/**
 * 可取消的订阅者基类：出错时有上下文则提示错误信息，子类按需覆写回调
 */
public class JvtdObserverSubscriber<T> extends DisposableObserver<T> {
    private final Context mContext;

    public JvtdObserverSubscriber(Context context) {
        this.mContext = context;
    }

    /**
     * Left empty so subclasses override only the callbacks they need.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A null context is allowed; errors are then only printed.
        if (mContext != null) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
