package com.zaldario.integralstore.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.zaldario.integralstore.widget.x5webview.X5WebView;

/**
 * 布局表达式用到的绑定方法，由生成的 Binding 类直接调用
 */
public class DataBindingUtils {

    /**
     * The first binding pass runs before any url is set, so an empty url loads nothing.
     */
    public static void loadX5Weburl(X5WebView webView, String url) {
        // Nothing is loaded for an empty url, so the view keeps whatever it already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * 设置 SuperTextView 右侧文字
     */
    public static void rightTextString(SuperTextView view, String text) {
        view.setRightString(text);
    }

    /**
     * 加载圆形图片，加载中和失败时显示 drawable
     */
    public static void loadCircleImg(ImageView view, String url, Drawable drawable) {
        // getOptions returns a new instance on each call, so circleCrop affects only this request.
        // The request follows the lifecycle of the view's context.
        Glide.with(view.getContext())
                .load(url)
                .apply(GlideRequestOptions.getOptions(drawable).circleCrop())
                .into(view);
    }

    /**
     * 加载图片，加载中和失败时显示 drawable
     */
    public static void loadImage(ImageView view, String url, Drawable drawable) {
        // This is the same as loadCircleImg but with no transform, so Glide follows the scale type
        // set on the view.
        Glide.with(view.getContext())
                .load(url)
                .apply(GlideRequestOptions.getOptions(drawable))
                .into(view);
    }
}
