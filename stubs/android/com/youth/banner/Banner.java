// Stand-in for the youth Banner library 1.4.x (com.youth.banner), which Maven Central does not serve:
// an image carousel (a ViewPager in a FrameLayout) with the 1.4.x calls the app makes.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each entry of the image list as an ImageView page filled through the ImageLoader. A row of
 * dots or a "current/total" label serves as the indicator. It turns the page every
 * BannerConfig.TIME ms while attached and untouched.
 */
public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private final TextView mNumText;
    private final List<Object> mImages = new ArrayList<>();
    private final List<ImageView> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private boolean mStarted;

    /**
     * Turns to the next image, from the last back to the first, and comes again after the delay.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // After the last image this jumps straight back to the first without scrolling, unlike
            // the library, which loops without end by adding extra pages to the pager.
            int next = (mViewPager.getCurrentItem() + 1) % mImageViews.size();
            mViewPager.setCurrentItem(next, next != 0);
            postDelayed(this, BannerConfig.TIME);
        }
    };

    /**
     * Only the XML constructor exists in this stub; the library also has a Banner(Context)
     * constructor.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = (int) (10 * density);
        addView(mDots, dotsParams);

        mNumText = new TextView(context);
        mNumText.setTextColor(Color.WHITE);
        mNumText.setTextSize(12);
        mNumText.setBackgroundColor(0x66000000);
        int padding = (int) (6 * density);
        mNumText.setPadding(padding, padding / 3, padding, padding / 3);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        numParams.bottomMargin = (int) (10 * density);
        numParams.rightMargin = (int) (10 * density);
        addView(mNumText, numParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * Takes effect at the next start() or update().
     *
     * @param bannerStyle BannerConfig.CIRCLE_INDICATOR or BannerConfig.NUM_INDICATOR
     */
    public Banner setBannerStyle(int bannerStyle) {
        // Any value other than these two hides both indicators in this stub, which has none of the
        // library's title styles.
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Replaces the images (the list is copied) and starts again from the first.
     */
    public void update(List<?> imageUrls) {
        mImages.clear();
        mImages.addAll(imageUrls);
        start();
    }

    /**
     * Shows the current images through the image loader from the first one, builds the indicator
     * and starts auto-play when it is on and there is more than one image.
     */
    public Banner start() {
        mStarted = true;
        mImageViews.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            }
            mImageViews.add(imageView);
        }
        mViewPager.setAdapter(new ImagesAdapter(new ArrayList<>(mImageViews)));

        mDots.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        for (int i = 0; i < mImageViews.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mDots.addView(dot, params);
        }
        boolean several = mImageViews.size() > 1;
        mDots.setVisibility(several && mBannerStyle == BannerConfig.CIRCLE_INDICATOR ? VISIBLE : GONE);
        mNumText.setVisibility(several && mBannerStyle == BannerConfig.NUM_INDICATOR ? VISIBLE : GONE);
        showIndicator(0);
        schedulePlay();
        return this;
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            ((GradientDrawable) mDots.getChildAt(i).getBackground())
                    .setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        mNumText.setText((position + 1) + "/" + mImageViews.size());
    }

    private void schedulePlay() {
        removeCallbacks(mPlayTask);
        if (mStarted && mAutoPlay && mImageViews.size() > 1) {
            postDelayed(mPlayTask, BannerConfig.TIME);
        }
    }

    /**
     * Auto-play waits while a finger is on the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedulePlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final List<ImageView> mViews;

        ImagesAdapter(List<ImageView> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
