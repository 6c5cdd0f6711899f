/*
 * A subclass of the JzvdStd player used on the short-video page, with constructors for use from
 * code and from XML.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 小视频详情页的播放器
 */
public class MyLittleJzvdPlayer extends JzvdStd {

    public MyLittleJzvdPlayer(Context context) {
        super(context);
    }

    public MyLittleJzvdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
