package com.zaldario.widget.pickerView.listener;

import android.view.View;

/**
 * 联动选项选择回调
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 第一级选中下标
     * @param options2 第二级选中下标（在第一级选中项的子列表中）
     * @param options3 第三级选中下标（在第二级选中项的子列表中）
     * @param v        选择器视图
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
