/*
 * Two string helpers: one gives the MD5 hex digest of a string, and one joins a list of strings
 * with a single separator character.
 */
package com.zaldario.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/***
 * 字符串工具
 */
public class StringUtils {

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so the digest of non-ASCII text
                // depends on it.
                byte[] bytes = digest.digest(str.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // Masking with 0xFF turns a negative byte such as -1 into 255, giving ff. A
                    // value below 16, such as 0x0A, gives one digit and is padded to 0a, so the
                    // result is always 32 characters.
                    String s = Integer.toHexString(b & 0xFF);
                    if (s.length() == 1) {
                        sb.append("0").append(s);
                    } else {
                        sb.append(s);
                    }
                }
                return new String(sb);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    public static String list2String(List<String> list, char split) {
        StringBuilder sb = new StringBuilder();
        // No separator follows the last item: [a, b] with ',' gives a,b, and an empty list gives
        // an empty string.
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < (list.size() - 1)) {
                sb.append(split);
            }
        }
        return sb.toString();
    }

}
