/*
 * Checks a string against the mobile-number pattern.
 */
package com.zaldario.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 匹配工具
 */
public class MatchUtils {

    /**
     * 手机号：1开头，第二位3-9，共11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否是手机号
     *
     * @param mobile 手机号
     * @return true：是手机号；false：空或格式不对
     */
    public static boolean isMobile(String mobile) {
        // The emptiness check also covers null, which matcher would not accept; an 11-digit number
        // whose second digit is 2 fails the pattern.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
