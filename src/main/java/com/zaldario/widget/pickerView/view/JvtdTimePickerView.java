/*
 * Shows a date dialog and turns the picker's year, month and day into a Date when it is confirmed.
 * A new DatePicker is made on each show() and is read only inside the confirm callback, so each
 * dialog starts from its own picker.
 */
package com.zaldario.widget.pickerView.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.zaldario.R;
import com.zaldario.widget.pickerView.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期选择器
 * <p>
 * A dialog holding a DatePicker that starts on today; confirming reports the picked day at
 * midnight, cancelling reports nothing.
 */
public class JvtdTimePickerView {

    private final Context mContext;

    private final OnTimeSelectListener mListener;

    public JvtdTimePickerView(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void show() {
        final DatePicker datePicker = new DatePicker(mContext);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.jvtd_picker_time_title)
                .setView(datePicker)
                .setNegativeButton(R.string.jvtd_dialog_cancel, null)
                .setPositiveButton(R.string.jvtd_dialog_confirm, (dialog, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    // clear() zeroes every field, so after set() the hour, minute, second and
                    // millisecond are all zero in the default time zone. The picker's month is
                    // zero-based, as Calendar expects.
                    calendar.clear();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    mListener.onTimeSelect(calendar.getTime(), datePicker);
                })
                .show();
    }
}
