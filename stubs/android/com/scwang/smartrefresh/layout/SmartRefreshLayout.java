// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
// Maven Central does not serve. Hosts the content from XML; pulling down while the content is at
// its top shows the header, and releasing it past the header's height starts a refresh (the
// OnRefreshListener is called) that lasts until finishRefresh(). No animations, no load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the header and the content by setting their translationY from one pull distance, mSpinner.
 * Touch handling sets it to half the finger's travel, and finishRefresh sets it back to 0. A
 * release only starts a refresh at the header's full measured height or more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private RefreshHeader mRefreshHeader;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    /** How far the header is pulled out, in pixels. */
    private int mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Replaces the header set before.
     */
    public void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moveSpinner(mSpinner);
    }

    /**
     * Colour resources handed to the header.
     */
    public void setPrimaryColorsId(@ColorRes int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
    }

    /**
     * Whether the content moves down with the header (true) or the header covers it (false).
     */
    public void setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        moveSpinner(mSpinner);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void finishRefresh() {
        mRefreshing = false;
        moveSpinner(0);
    }

    /**
     * Starts a refresh as if pulled, on the next turn of the main looper.
     */
    public boolean autoRefresh() {
        if (mRefreshing) {
            return false;
        }
        post(() -> {
            if (!mRefreshing) {
                startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        moveSpinner(getHeaderHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private int getHeaderHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
    }

    private boolean isHeader(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeader(child)) {
                child.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
                child.setTranslationY(spinner);
            } else {
                child.setTranslationY(mEnableHeaderTranslationContent ? spinner : 0);
            }
        }
    }

    private boolean canContentScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeader(child) && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A downward move past the touch slop, while the content cannot scroll up, starts a pull.
     */
    private boolean checkDragStart(float y) {
        // Only isEnabled() can stop a pull here; this stub has none of the library's
        // setEnableRefresh switch.
        if (!mDragging && isEnabled() && !mRefreshing && y - mDownY > mTouchSlop && !canContentScrollUp()) {
            mDragging = true;
            mDownY = y;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev.getY());
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return isEnabled() && !mRefreshing;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(ev.getY())) {
                    moveSpinner((int) Math.max(0, (ev.getY() - mDownY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mSpinner > 0 && mSpinner >= getHeaderHeight()) {
                        startRefresh();
                    } else {
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (!isHeader(child)) {
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The content at the top; the header just above it, out of sight until moved down.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int bottom = isHeader(child) ? top : top + child.getMeasuredHeight();
            child.layout(left, bottom - child.getMeasuredHeight(), left + child.getMeasuredWidth(), bottom);
        }
    }
}
