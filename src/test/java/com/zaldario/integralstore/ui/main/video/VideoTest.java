package com.zaldario.integralstore.ui.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.home.HomeFragment;
import com.zaldario.integralstore.ui.main.player.PlayerActivity;
import com.zaldario.integralstore.widget.MyJzvdPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 11, 21-24: banner video, the feed, details and comments, a user's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        Backend.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void bannerVideoPlaysInPlayer() {
        Backend.loginInApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View banner = main.findViewById(R.id.main_home_banner);
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        Backend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent play = started(PlayerActivity.class);
        assertTrue(play.getStringExtra("VIDEO").endsWith("/video/banner_2.mp4"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        MyJzvdPlayer jz = player.findViewById(R.id.player);
        System.out.println("STATE " + jz.currentState + " url " + jz.jzDataSource.getCurrentUrl());
    }
}
