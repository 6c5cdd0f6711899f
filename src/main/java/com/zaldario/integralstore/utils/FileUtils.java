/*
 * Stores captured media in folders by type. getDir picks the app-specific external folder for a
 * type such as Movies or Pictures. If that is unavailable it uses a folder of the same name under
 * internal files, and it creates the folder when missing. getVideoBasePath returns that folder's
 * path, and saveBitmap writes a JPEG into the Pictures folder under a name built from the current
 * time.
 */
package com.zaldario.integralstore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍摄的视频与图片的存放位置
 */
public class FileUtils {

    /**
     * 视频目录（应用专属外部存储的 Movies 目录，没有外部存储时用内部存储），不存在时创建
     */
    public static String getVideoBasePath(Context context) {
        return getDir(context, Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /**
     * 把图片以 JPEG 存入图片目录
     *
     * @return 文件的绝对路径，写入失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The name comes from the current millisecond, so two saves in the same millisecond target
        // the same file, and FileOutputStream overwrites it by default.
        File file = new File(getDir(context, Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 90 on the 0–100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static File getDir(Context context, String type) {
        // Returns null when shared storage is not available, which is why the internal path below
        // exists.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
