package com.zaldario.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 * <p>
 * Every method takes milliseconds since the epoch and formats in the device's time zone.
 */
public class DateUtils {

    /**
     * 转换为 年-月-日
     */
    public static String long2StringYMD(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 转换为 年-月-日 时:分
     */
    public static String long2StringYMDHM(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 转换为 年-月-日 时:分:秒
     */
    public static String long2StringYMDHMS(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * HH is the 24-hour clock. Example: time 0 formats as "1970-01-01 08:00" with the YMDHM
     * pattern on a UTC+8 device.
     */
    private static String format(long time, String pattern) {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
