package com.zaldario.widget.viewPager.pagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment页面适配器
 * <p>
 * Shows the given fragments in order. Subclasses that build their pages themselves pass a null
 * list and override {@link #getItem(int)} and {@link #getCount()}.
 */
public class JvtdFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public JvtdFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // With a null list this throws, so subclasses that pass null must override it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager can be set up before the pages exist.
        return mFragments == null ? 0 : mFragments.size();
    }
}
