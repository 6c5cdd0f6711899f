package com.zaldario.integralstore.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 指示器工具: a row of equal-width tabs, the selected one in the primary colour with a line under
 * its title.
 */
public class AppIndicatorUtils {

    /**
     * 指示器点击监听
     */
    public interface OnMagicClickListener {
        void onClick(int position);
    }

    /**
     * Static, so the listener set last is the one told of tab clicks.
     */
    private static OnMagicClickListener sOnMagicClickListener;

    /**
     * The click lambdas read this field at click time, so it also replaces the listener for
     * indicators built earlier; pass null to clear it.
     */
    public static void setOnMagicClickListener(OnMagicClickListener listener) {
        sOnMagicClickListener = listener;
    }

    /**
     * Tabs over a pager: a click on a tab turns the pager to that page and then reports the
     * position to the listener set with setOnMagicClickListener; turning the pager moves the
     * selection.
     *
     * @param lineWidth width of the line under the selected title, in dp
     * @param selected  index of the tab selected at first
     */
    public static void initNewBarMagicIndicator(Context context, ViewPager viewPager, MagicIndicator magicIndicator,
                                                List<String> titles, int lineWidth, int selected) {
        // The pager is turned before the listener is told, so the listener already sees the new
        // page.
        magicIndicator.setNavigator(new TabNavigator(context, titles, lineWidth, position -> {
            viewPager.setCurrentItem(position);
            if (sOnMagicClickListener != null) {
                sOnMagicClickListener.onClick(position);
            }
        }));
        // The navigator must already be set, since onPageSelected is passed on to it; binding
        // reacts only to later page changes, so selected should match the pager's current item.
        magicIndicator.onPageSelected(selected);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Tabs without a pager: they take no clicks, the caller moves the selection by calling this
     * again with another selected index.
     *
     * @param lineWidth width of the line under the selected title, in dp
     * @param selected  index of the selected tab
     */
    public static void initNewBarMagicIndicator(Context context, MagicIndicator magicIndicator,
                                                List<String> titles, int lineWidth, int selected) {
        magicIndicator.setNavigator(new TabNavigator(context, titles, lineWidth, null));
        // Without this call no tab shows as selected.
        magicIndicator.onPageSelected(selected);
    }

    /**
     * One FrameLayout per title holding the title and its underline; selection changes only
     * colours and underline visibility.
     */
    private static class TabNavigator extends LinearLayout implements IPagerNavigator {
        private final List<TextView> mTitles = new ArrayList<>();
        private final List<View> mLines = new ArrayList<>();
        private final int mNormalColor;
        private final int mSelectedColor;

        /**
         * @param onTabClick told the position of a clicked tab; null leaves the tabs unclickable
         */
        TabNavigator(Context context, List<String> titles, int lineWidth, OnMagicClickListener onTabClick) {
            super(context);
            setOrientation(HORIZONTAL);
            mNormalColor = ContextCompat.getColor(context, R.color.color_333);
            mSelectedColor = ContextCompat.getColor(context, R.color.primary_color);
            float density = getResources().getDisplayMetrics().density;
            // An empty list makes no tabs, and onPageSelected then changes nothing.
            for (int i = 0; i < titles.size(); i++) {
                FrameLayout tab = new FrameLayout(context);
                TextView title = new TextView(context);
                title.setText(titles.get(i));
                // Size in sp, so it follows the user's font scale.
                title.setTextSize(15);
                title.setGravity(Gravity.CENTER);
                tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                View line = new View(context);
                // The line always has the selected colour; only its visibility marks the
                // selection.
                line.setBackgroundColor(mSelectedColor);
                // dp to px, truncated: lineWidth 20 at density 3 gives 60 px wide, 2 px high at
                // density 1.5 is 3 px; 15 at 1.33 gives 19.95, cut to 19.
                tab.addView(line, new FrameLayout.LayoutParams((int) (lineWidth * density), (int) (2 * density),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                if (onTabClick != null) {
                    // A final copy per pass, so each tab reports its own index.
                    final int position = i;
                    tab.setOnClickListener(v -> onTabClick.onClick(position));
                }
                // Zero width with weight 1 shares the width equally: three tabs in 360 px get 120
                // px each.
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                mTitles.add(title);
                mLines.add(line);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A position outside 0..size-1 leaves every tab unselected without an exception.
            for (int i = 0; i < mTitles.size(); i++) {
                mTitles.get(i).setTextColor(i == position ? mSelectedColor : mNormalColor);
                mLines.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
            }
        }
    }
}
