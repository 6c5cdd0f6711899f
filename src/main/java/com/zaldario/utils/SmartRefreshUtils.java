/*
 * Sets up a SmartRefreshLayout in one call with a Material pull header showing a Bezier wave, a
 * primary color, nested scrolling and header translation. The two shorter overloads fill in
 * defaults and pass on to the full one.
 */
package com.zaldario.utils;

import android.content.Context;

import com.zaldario.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * 刷新工具
 */
public class SmartRefreshUtils {

    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener) {
        // The default is a color resource ID, so primaryColor is a resource ID, not an ARGB value.
        initRefresh(context, refreshLayout, R.color.jvtd_refresh_layout_bg_color, refreshListener);
    }

    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int primaryColor, OnRefreshListener refreshListener) {
        // Both flags default to true; the full method takes header translation before nested
        // scrolling.
        initRefresh(context, refreshLayout, primaryColor, true, true, refreshListener);
    }

    /**
     * 初始化刷新视图
     *
     * @param context                    上下文
     * @param refreshLayout              SmartRefreshLayout
     * @param nestedScrollingEnabled     是否支持Nested Scrolling
     * @param enableHeaderTranslation    拉出Header时内容是否跟随移动
     * @param primaryColor               主要颜色
     * @param refreshListener            刷新事件
     */
    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int primaryColor, boolean enableHeaderTranslation, boolean nestedScrollingEnabled, OnRefreshListener refreshListener) {
        refreshLayout.setOnRefreshListener(refreshListener);
        // A new header object is made on each call and replaces any header already set.
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setPrimaryColorsId(primaryColor);
        refreshLayout.setNestedScrollingEnabled(nestedScrollingEnabled);
        refreshLayout.setEnableHeaderTranslationContent(enableHeaderTranslation);
    }
}
