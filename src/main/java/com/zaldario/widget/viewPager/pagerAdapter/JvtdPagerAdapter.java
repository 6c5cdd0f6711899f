package com.zaldario.widget.viewPager.pagerAdapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * View页面适配器
 * <p>
 * Each page is one of the given views, added to the pager when shown and removed when dropped.
 */
public class JvtdPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public JvtdPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so its size must not change without
        // notifyDataSetChanged.
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so a page view must not already be attached elsewhere
        // when the page is shown.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
