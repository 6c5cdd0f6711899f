/*
 * Keeps a context and a selection listener and passes both to a new province picker view each time
 * build is called.
 */
package com.zaldario.widget.pickerView.builder;

import android.content.Context;

import com.zaldario.widget.pickerView.listener.OnOptionsSelectListener;
import com.zaldario.widget.pickerView.view.JvtdProvincesPickerView;

/**
 * 省市区选择器构建器
 */
public class JvtdProvincesPickerBuilder {

    private final Context mContext;

    private final OnOptionsSelectListener mListener;

    public JvtdProvincesPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public JvtdProvincesPickerView build() {
        // Every call creates a separate view that shares the same listener.
        return new JvtdProvincesPickerView(mContext, mListener);
    }
}
