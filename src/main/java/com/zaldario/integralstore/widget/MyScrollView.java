/*
 * A NestedScrollView that passes each scroll position change to a single listener, sending only
 * the vertical offset. A new listener replaces the old one, and null stops the callbacks.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可监听纵向滚动位置的 ScrollView
 */
public class MyScrollView extends NestedScrollView {

    private OnScrollChangeListener onScrollChangeListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload beside NestedScrollView's own setOnScrollChangeListener, which takes the
     * framework's interface; the type of the argument decides which one is called.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the base scroll handling, including any framework listener, happens
        // before this callback.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, t);
        }
    }

    public interface OnScrollChangeListener {
        /**
         * @param scrollY 当前纵向滚动距离
         */
        void onScrollChange(View v, int scrollY);
    }
}
