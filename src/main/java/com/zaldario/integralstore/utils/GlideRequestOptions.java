/*
 * Builds Glide request options in which one drawable is both the placeholder while loading and the
 * image shown on error.
 */
package com.zaldario.integralstore.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片的公共配置
 */
public class GlideRequestOptions {

    /**
     * 加载中和加载失败时都显示同一张默认图
     */
    public static RequestOptions getOptions(Drawable drawable) {
        // A new object is built on each call, so a caller that adds a transform such as circleCrop
        // changes only its own options.
        return new RequestOptions()
                .placeholder(drawable)
                .error(drawable);
    }
}
