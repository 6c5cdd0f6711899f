/*
 * Reusable RxJava 2 pieces for API calls: a threading transformer (IO scheduler in, Android main
 * thread out), a transformer that unwraps a BaseResponse into its data or fails with its msg, and
 * a retryWhen handler for token errors. They fit compose(...) and retryWhen(...) respectively.
 */
package com.zaldario.integralstore.rxjava;

import com.zaldario.integralstore.bean.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx调度：IO线程请求主线程回调，按结果取出数据，token失效时刷新后重试
 */
public class JvtdRxSchedulers {

    /** token刷新后最多重试的次数 */
    private static final int TOKEN_RETRY = 1;

    /**
     * 结果总在主线程之后的消息中送达：hide()使外层flatMap不能在订阅时直接取走已到的结果，
     * 页面发出请求后的初始化总先于回调
     */
    public static <T> ObservableTransformer<T, T> applyObservableAsync() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleObservableResult() {
        // A null data field becomes a MsgException carrying getMsg(); non-null data is emitted
        // once.
        return upstream -> upstream.flatMap(response -> response.getData() != null
                ? Observable.just(response.getData())
                : Observable.<T>error(new RxError.MsgException(response.getMsg())));
    }

    /**
     * token失效(601)、需获取(602)或为空(604)时先刷新token再重新订阅，其余错误照常下发
     */
    public static Function<Observable<Throwable>, ObservableSource<?>> detectionToken(Observable<?> tokenRefresh) {
        return errors -> {
            // An array so the lambda can change the count. It is created each time retryWhen
            // applies this function, so every subscription gets its own TOKEN_RETRY budget.
            int[] retries = {0};
            return errors.flatMap(throwable -> {
                boolean tokenError = throwable instanceof RxError.TokenFalseException
                        || throwable instanceof RxError.GetTokenException
                        || throwable instanceof RxError.TokenNullException;
                // Post-increment: the first token error sees 0 < 1 and refreshes, while the second
                // sees 1 and is passed on as an error. Each item tokenRefresh emits makes
                // retryWhen resubscribe.
                if (tokenError && retries[0]++ < TOKEN_RETRY) {
                    return tokenRefresh;
                }
                return Observable.error(throwable);
            });
        };
    }
}
