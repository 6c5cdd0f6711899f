/*
 * Keeps a context and a time selection listener and passes both to a new date picker view each
 * time build is called.
 */
package com.zaldario.widget.pickerView.builder;

import android.content.Context;

import com.zaldario.widget.pickerView.listener.OnTimeSelectListener;
import com.zaldario.widget.pickerView.view.JvtdTimePickerView;

/**
 * 日期选择器构建器
 */
public class JvtdTimePickerBuilder {

    private final Context mContext;

    private final OnTimeSelectListener mListener;

    public JvtdTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public JvtdTimePickerView build() {
        // Every call creates a separate view that shares the same listener.
        return new JvtdTimePickerView(mContext, mListener);
    }
}
