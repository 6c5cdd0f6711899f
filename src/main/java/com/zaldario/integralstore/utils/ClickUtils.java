package com.zaldario.integralstore.utils;

/**
 * 防止重复点击
 */
public class ClickUtils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long INTERVAL = 500;

    /**
     * Shared by all callers: a click on one button within 500 ms of another's accepted click is
     * also rejected.
     */
    private static long lastClickTime;

    /**
     * A click less than INTERVAL after the last accepted one counts as a double click and is not
     * recorded, so the next accepted click is timed from the earlier one.
     *
     * @return true 为快速重复点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
