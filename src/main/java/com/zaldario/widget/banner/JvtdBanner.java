package com.zaldario.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 轮播图: the library's banner, placed in layouts under this name.
 */
public class JvtdBanner extends Banner {

    /**
     * Only the XML constructor exists, so this banner is created from layouts.
     */
    public JvtdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
