/*
 * Builds two device strings: a name-based UUID from the ANDROID_ID setting plus several build
 * fields, and the installed version name, which falls back to an empty string.
 */
package com.zaldario.integralstore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备唯一标识：ANDROID_ID 与机型信息组成的 UUID，同一台设备每次得到相同的值
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The fields are joined with no separators. If ANDROID_ID is null, Java concatenation
        // inserts the text "null", so the id then depends only on the build fields.
        String id = androidId + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // nameUUIDFromBytes hashes the bytes with MD5 into a version 3 UUID, so the same input
        // always gives the same id.
        return UUID.nameUUIDFromBytes(id.getBytes(Charset.forName("UTF-8"))).toString();
    }

    /**
     * 当前版本名，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
