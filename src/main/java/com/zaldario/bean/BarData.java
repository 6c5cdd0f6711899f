package com.zaldario.bean;

/**
 * 底部导航条目数据
 */
public interface BarData {

    /**
     * 标题
     */
    String getTitle();

    /**
     * 未选中状态时的图标资源id
     */
    int getUnselectDrawable();

    /**
     * 选中状态时的图标资源id
     */
    int getSelectDrawable();
}
