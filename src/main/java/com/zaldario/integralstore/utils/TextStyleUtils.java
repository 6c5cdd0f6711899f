/*
 * Colors the agreement name in a consent sentence by finding the first "《" and coloring from there
 * to the end of the text.
 */
package com.zaldario.integralstore.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文字样式
 */
public class TextStyleUtils {

    /**
     * 协议文字：从"《"起到末尾的协议名显示为链接色。点击由显示它的 TextView 自己处理，
     * 这里只改样式。没有"《"时原样返回。
     */
    public static CharSequence getUserAgreementTextSpan(String text) {
        // Only the first "《" counts, so for "同意《A》和《B》" the color covers everything from 《A to the
        // end.
        int start = text.indexOf("《");
        if (start < 0) {
            return text;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span uncolored.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3072F6")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
