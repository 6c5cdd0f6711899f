/*
 * Bottom-bar item supplying a title and two drawable resource ids to BarData consumers, one for
 * the unselected tab and one for the selected tab; all three are set once in the constructor and
 * have no setters.
 */
package com.zaldario.integralstore.bean.ui;

import android.support.annotation.DrawableRes;

import com.zaldario.bean.BarData;

/**
 * 底部条目类
 */
public class BottomBarBean implements BarData {

    /** 标题 */
    private String title;

    /** 未选中状态时图标 */
    @DrawableRes
    private int unselectDrawable;

    /** 选中状态时图标 */
    @DrawableRes
    private int selectDrawable;

    /**
     * Argument order matters: the unselected icon comes before the selected one, and both must be
     * drawable resource ids.
     */
    public BottomBarBean(String title, int unselectDrawable, int selectDrawable) {
        this.title = title;
        this.unselectDrawable = unselectDrawable;
        this.selectDrawable = selectDrawable;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getUnselectDrawable() {
        return unselectDrawable;
    }

    @Override
    public int getSelectDrawable() {
        return selectDrawable;
    }
}
