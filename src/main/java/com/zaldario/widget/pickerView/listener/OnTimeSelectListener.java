package com.zaldario.widget.pickerView.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择回调
 */
public interface OnTimeSelectListener {

    /**
     * @param date 选中的日期（当天0点）
     * @param v    选择器视图
     */
    void onTimeSelect(Date date, View v);
}
