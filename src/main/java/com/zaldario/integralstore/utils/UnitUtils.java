/*
 * Static helpers with no shared state. They cover an emoji test over code points, whitespace
 * removal, and two routes to unwrapped Base64: the raw bytes of a local file, or a Bitmap
 * compressed to JPEG. The last two return the screen size in pixels from the resource display
 * metrics.
 */
package com.zaldario.integralstore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 输入检查、图片编码与屏幕尺寸
 */
public class UnitUtils {

    /**
     * 是否含有表情符号（emoji 等补充平面字符、杂项符号与装饰符号、变体选择符）
     */
    public static boolean isEmote(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Walks by code point rather than by char, so a surrogate pair is read as one value above
        // 0xFFFF.
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            // Any character beyond the Basic Multilingual Plane matches, which includes non-emoji
            // ones such as rare CJK ideographs. 0x200D is the zero-width joiner, 0x20E3 the
            // combining keycap and 0xFE0F the emoji variation selector.
            if (codePoint > 0xFFFF
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                    || codePoint == 0x200D
                    || codePoint == 0x20E3
                    || codePoint == 0xFE0F) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * 去掉空格、制表符和换行；null 时返回空串
     */
    public static String replaceBlank(String text) {
        if (text == null) {
            return "";
        }
        // By default Java's \s matches only ASCII whitespace, so a full-width space (U+3000)
        // remains.
        return text.replaceAll("\\s", "");
    }

    /**
     * 本地图片文件转为 Base64（不换行）；文件读不到时（如传入的是网址）返回 null
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // This also turns away directories and paths that name nothing on disk, such as web
        // addresses.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KB chunks, but all of it ends up in memory, along with its
            // Base64 form at about 4/3 the size.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP leaves out the line breaks that the default flag inserts every 76
            // characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 图片压缩为 JPEG 后转为 Base64（不换行）
     */
    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80, lower than the 90 FileUtils.saveBitmap uses for files on disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int windowWidth(Context context) {
        // Reflects the current orientation, so width and height swap when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int windowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
