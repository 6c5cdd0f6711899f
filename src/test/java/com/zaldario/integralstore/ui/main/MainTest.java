/*
 * Checks MainActivity's bottom tabs, its leave-on-second-Back rule and the home page filled from
 * the test server, running under Robolectric against Backend. Each test logs in through Backend,
 * or only starts the server so that no one is logged in, then builds the activity and clicks
 * views. It then reads the ViewPager or RecyclerViews, using Backend.waitFor wherever the data
 * arrives later. The @After hook closes the activities a test opened, so the next test starts from
 * none.
 */
package com.zaldario.integralstore.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: the main tabs, leaving with Back twice, and the home page from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        // Tabs are clicked in this order so the expected page follows from the index: store is
        // page 1, video 2, my 3, and home wraps to 0, which is (i + 1) % 4 for i = 0 to 3.
        int[] tabs = {R.id.main_store_btn, R.id.main_video_btn, R.id.main_my_btn, R.id.main_home_btn};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // The first Back only shows the press-again toast and keeps the activity; only the second
        // Back finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_again_back_home), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedOutOnlyTheStoreTabOpens() {
        // Only the server is started here, with no login, so the My tab must refuse to open.
        Backend.server();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        main.findViewById(R.id.main_my_btn).performClick();
        // The pager stays on home (page 0), and the login screen is started instead.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_store_btn).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void homeShowsBannerAndCategoryGridsFromServer() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.main_home_banner)).getChildAt(0);
        RecyclerView rows = main.findViewById(R.id.main_home_recycler);
        // This waits for laid-out rows as well as the adapter counts, because the next line reads
        // the first row child and needs rows.getChildCount() > 0.
        Backend.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3
                && rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 0);
        RecyclerView grid = rows.getChildAt(0).findViewById(R.id.home_recycler);
        // The inner grid fills in on its own, so it is awaited before its first item is read.
        Backend.waitFor(() -> grid.getChildCount() > 0);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("蓝牙耳机", ((TextView) grid.getChildAt(0).findViewById(R.id.child_name)).getText().toString());
    }
}
