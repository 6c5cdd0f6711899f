package com.zaldario.utils.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide图片加载工具
 * <p>
 * The path may be a URL or a local file path; Glide resolves both.
 */
public class GlideUtils {

    /**
     * 加载图片
     */
    public static void showImage(Context context, String path, ImageView imageView) {
        // The request follows the given context's lifecycle, so it stops when an Activity context
        // stops.
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 加载图片，失败时显示指定图片
     *
     * @param errorRes 加载失败（包括地址为空）时显示的图片
     */
    public static void showImageAndError(Context context, String path, ImageView imageView, @DrawableRes int errorRes) {
        // Failed loads and a null path both end on errorRes.
        Glide.with(context).load(path).apply(new RequestOptions().error(errorRes)).into(imageView);
    }
}
