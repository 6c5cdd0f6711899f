/*
 * Adds no behaviour to its parent view: both constructors pass straight through, one for creating
 * it in code and one for inflating it from XML.
 */
package com.zaldario.widget.textView;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.SuperTextView;

/**
 * 项目里统一使用的 SuperTextView（资料、设置等行），用法同 SuperTextView。
 */
public class JvtdSuperTextView extends SuperTextView {

    public JvtdSuperTextView(Context context) {
        super(context);
    }

    public JvtdSuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
