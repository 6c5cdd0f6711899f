/*
 * A list that reports the full height of its content and leaves scrolling to its parent, so it can
 * sit inside another scrolling container.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在滚动容器里的列表：高度按全部条目测量，自身不滚动，由外层容器滚动
 */
public class myRecyclerView extends RecyclerView {

    public myRecyclerView(Context context) {
        this(context, null);
    }

    public myRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits; an AT_MOST bound that large lets every row be measured.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
