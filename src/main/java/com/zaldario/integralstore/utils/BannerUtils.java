package com.zaldario.integralstore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.zaldario.integralstore.R;
import com.zaldario.widget.banner.JvtdBanner;

/**
 * Banner工具
 */
public class BannerUtils {

    /**
     * 初始化Banner: its images are URL strings loaded by Glide, showing icon_banner while one loads
     * and when it cannot be loaded.
     */
    public static void initBanner(JvtdBanner banner) {
        banner.setImageLoader(new GlideImageLoader());
    }

    private static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path goes to Glide as is, so any source Glide can load works; Glide.with(context)
            // ties the request to that context's lifecycle.
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_banner).error(R.drawable.icon_banner))
                    .into(imageView);
        }
    }
}
