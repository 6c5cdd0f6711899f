package com.zaldario.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时工具
 * <p>
 * Built with {@link Build}; after {@link #start()} the listener hears onTimeStart, then once a
 * second the whole seconds left (total, total - 1, ..., 1), then onComplete when the time is up.
 * All callbacks run on the main thread.
 */
public class TimeUtils {

    /** 总时长（毫秒） */
    private final long totalTime;

    /** 回调 */
    private final TimeListener timeListener;

    private Disposable disposable;

    private TimeUtils(Build build) {
        // start calls the listener with no null check, so one must be set. totalTime must not be
        // negative, or take rejects the count.
        this.totalTime = build.totalTime;
        this.timeListener = build.timeListener;
    }

    /**
     * 开始倒计时；正在计时时重新开始
     */
    public void start() {
        // Stops any running countdown, so only one ever delivers callbacks.
        cancel();
        // Milliseconds are truncated to whole seconds: 2500 gives 2. Below 1000 gives 0, so
        // onTimeStart is followed directly by onComplete with no tick.
        final long seconds = totalTime / 1000;
        // Zero initial delay makes the first tick, the full second count, arrive at once.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                // Tick i (at i seconds) leaves seconds - i; the final tick, 0, is dropped and the
                // completion that follows it marks the end.
                .map(i -> seconds - i)
                .filter(left -> left > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> timeListener.onTimeStart())
                .subscribe(timeListener::onALong,
                        throwable -> timeListener.onError(),
                        timeListener::onComplete);
    }

    /**
     * 取消倒计时，之后不再有回调
     */
    public void cancel() {
        // Safe to call before start or more than once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 构建器
     */
    public static class Build {

        private long totalTime;

        private TimeListener timeListener;

        /**
         * 设置总时长
         *
         * @param totalTime 毫秒
         */
        public Build setTotalTime(long totalTime) {
            // For example 60000 gives ticks 60 down to 1, then onComplete.
            this.totalTime = totalTime;
            return this;
        }

        public Build setTimeListener(TimeListener timeListener) {
            this.timeListener = timeListener;
            return this;
        }

        public TimeUtils build() {
            return new TimeUtils(this);
        }
    }

    /**
     * 倒计时回调
     */
    public interface TimeListener {

        /**
         * 倒计时结束
         */
        void onComplete();

        /**
         * 计时出错
         */
        void onError();

        /**
         * 每秒回调一次
         *
         * @param secondsLeft 剩余秒数
         */
        void onALong(long secondsLeft);

        /**
         * 开始计时
         */
        void onTimeStart();
    }
}
