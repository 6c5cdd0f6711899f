/*
 * A subclass of the JzvdStd player with its two usual constructors, so it can be created from code
 * or inflated from XML.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放页的播放器
 */
public class MyJzvdPlayer extends JzvdStd {

    public MyJzvdPlayer(Context context) {
        super(context);
    }

    public MyJzvdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
