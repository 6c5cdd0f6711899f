/*
 * Turns a millisecond timestamp into a relative label. It compares the timestamp with the current
 * time and with midnight boundaries from a Calendar in the default time zone, tests the shortest
 * ranges first, and falls through to absolute date formats.
 */
package com.zaldario.integralstore.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示格式
 */
public class SimpleDateFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 距今的时间：一分钟内为"刚刚"，一小时内为"N分钟前"，今天为"N小时前"，昨天为"昨天 HH:mm"，
     * 今年为"MM-dd HH:mm"，更早为"yyyy-MM-dd HH:mm"。时间在将来时也为"刚刚"。
     *
     * @param time 毫秒
     */
    public static String getDayMinute(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A negative difference also passes this test, so future times read as "just now".
        if (diff < MINUTE) {
            return "刚刚";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        // These four calls move the Calendar to midnight at the start of today.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();

        // This is checked before the today test, so 59 minutes ago still reads in minutes even
        // across midnight.
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (time >= startOfToday) {
            // Whole hours, truncated: 14,340,000 ms (3 h 59 min) / 3,600,000 gives 3.
            return diff / HOUR + "小时前";
        }
        Date date = new Date(time);
        // Moves the midnight mark back one day, to the start of yesterday.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (time >= today.getTimeInMillis()) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // The year is compared with the current year, so a time late last December falls through
        // to the full yyyy form.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
