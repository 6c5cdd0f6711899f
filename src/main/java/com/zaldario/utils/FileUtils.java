/*
 * Reads a text file from the app's assets into one string.
 */
package com.zaldario.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 读取assets中的json文件
     *
     * @param context  上下文
     * @param fileName assets中的文件名
     * @return 文件内容；读取失败时返回已读到的内容（可能为空字符串）
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // Try-with-resources closes the reader and the asset stream whether reading ends normally
        // or with an exception.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them;
                // a file containing "{", "a" and "}" on separate lines returns "{a}".
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing asset also ends up here, and the method then returns an empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
