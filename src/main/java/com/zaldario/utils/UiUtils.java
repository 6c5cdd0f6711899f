package com.zaldario.utils;

import android.content.Context;

/**
 * 界面工具
 */
public class UiUtils {

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 3 dp at density 1.5 gives 4.5, then 5
        // rather than 4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 状态栏高度（px）
     * <p>
     * Read from the framework's status_bar_height dimension; 0 when the system has none.
     */
    public static int statusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
