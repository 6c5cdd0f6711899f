/*
 * Supplies the four main pages, home, store, video and my, at positions 0 to 3 of MainActivity's
 * pager. Every fragment is created once in the constructor and the same instance is handed back on
 * each getItem call; getCount fixes the page count at four.
 */
package com.zaldario.integralstore.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaldario.integralstore.ui.main.home.HomeFragment;
import com.zaldario.integralstore.ui.main.my.MyFragment;
import com.zaldario.integralstore.ui.main.store.StoreFragment;
import com.zaldario.integralstore.ui.main.video.VideoFragment;
import com.zaldario.widget.viewPager.pagerAdapter.JvtdFragmentPagerAdapter;

/**
 * 首页Adapter
 * <p>
 */
public class MainAdapter extends JvtdFragmentPagerAdapter {

    private HomeFragment homeFragment = null;
    private StoreFragment storeFragment = null;
    private VideoFragment videoFragment = null;
    private MyFragment myFragment = null;

    /**
     * All four pages are built up front, so getItem normally just returns a stored instance.
     */
    MainAdapter(FragmentManager fm) {
        super(fm, null);
        homeFragment = HomeFragment.newInstance();
        storeFragment = StoreFragment.newInstance();
        videoFragment = VideoFragment.newInstance(0);
        myFragment = MyFragment.newInstance();
    }

    @Override
    public Fragment getItem(int i) {
        // Each branch rebuilds its fragment only if the field is null, then returns the stored
        // one.
        if (i == 0) {
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance();
            }
            return homeFragment;
        } else if (i == 1) {
            if (storeFragment == null) {
                storeFragment = StoreFragment.newInstance();
            }
            return storeFragment;
        } else if (i == 2) {
            if (videoFragment == null) {
                videoFragment = VideoFragment.newInstance(0);
            }
            return videoFragment;
        } else if (i == 3) {
            if (myFragment == null) {
                myFragment = MyFragment.newInstance();
            }
            return myFragment;
        }

        // Positions outside 0..3 give null; getCount keeps the pager from asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
