/*
 * Adds nothing to ViewPager: both constructors pass straight through, so code and XML layouts use
 * it as a plain pager.
 */
package com.zaldario.widget.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 通用ViewPager
 */
public class JvtdViewPager extends ViewPager {

    public JvtdViewPager(Context context) {
        super(context);
    }

    public JvtdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
