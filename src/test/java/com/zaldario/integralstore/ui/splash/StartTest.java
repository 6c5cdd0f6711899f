/*
 * Checks app start-up from the splash screen, which counts down and then opens login or the main
 * screen depending on login state. It also shows an update dialog when the backend publishes a
 * newer version, and sends a first run to the guide, whose last page leads to login. nextStarted
 * waits for the next started intent. Tests that should skip the guide first mark it as seen in the
 * local database. The version comparison behind the update check is tested directly at the end.
 */
package com.zaldario.integralstore.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.ui.guide.GuideActivity;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 1-3: the start (splash, countdown, routing), the version check and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Written by the lambda in nextStarted, since a lambda cannot assign a local.
     */
    private Intent next;

    @Before
    public void setUp() {
        Backend.server();
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    private Intent nextStarted() {
        // The wait ends on the first non-null intent and removes it from Robolectric's started
        // list, so the next call sees the following one.
        Backend.waitFor(() -> (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next;
    }

    @Test
    public void splashCountsDownThenOpensLoginWhenLoggedOut() {
        // Marks the guide as already shown, so the splash goes to login instead of the guide.
        Backend.dbManager().saveGuidePageState();
        SplashActivity activity = Backend.buildActivity(SplashActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.tv_time);
        // The label reaching 1s shows the countdown ran, and login is expected next.
        Backend.waitFor(() -> "1s".equals(time.getText().toString()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenLoggedInAndTimerSkips() {
        Backend.loginInApp();
        SplashActivity activity = Backend.buildActivity(SplashActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.tv_time);
        // The timer label only becomes tappable once its click listener is set.
        Backend.waitFor(time::hasOnClickListeners);
        time.performClick();
        // The second tap must not start a second main screen, as the null check below confirms.
        time.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("a second tap opens nothing more", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashStopsItsCountdown() {
        Backend.dbManager().saveGuidePageState();
        SplashActivity activity = Backend.buildActivity(SplashActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.tv_time);
        Backend.waitFor(time::hasOnClickListeners);
        // After the splash closes, the main looper's clock is advanced by four seconds, enough for
        // a leftover countdown to fire; no activity may be started.
        Backend.closeActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newerServerVersionShowsUpdateDialog() {
        Backend.dbManager().saveGuidePageState();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The backend now reports 9.9.9, newer than the app, so the splash must show the update
        // dialog found by its CommonDialog tag.
        Backend.server().publishVersion("9.9.9", "发现新版本9.9.9");
        try {
            SplashActivity activity = Backend.buildActivity(SplashActivity.class).setup().get();
            Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialog");
            assertEquals("发现新版本9.9.9", ((TextView) dialog.getDialog().findViewById(R.id.common_dialog_title)).getText().toString());
            dialog.getDialog().findViewById(R.id.common_dialog_right).performClick();
            // The right button starts a view intent for the download, and the splash then goes on
            // to login.
            Intent download = nextStarted();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            // The backend's version is reset to 1.0.0 even on failure, so other tests do not see
            // the update dialog.
            Backend.server().publishVersion("1.0.0", "当前已是最新版本");
        }
    }

    @Test
    public void firstRunShowsGuideWhoseLastPageOpensLogin() {
        // With no guide state and no login, a first run must open the guide.
        Backend.buildActivity(SplashActivity.class).setup();
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity activity = Backend.buildActivity(GuideActivity.class, guide).setup().get();
        ((ViewPager) activity.findViewById(R.id.guide_page_view)).setCurrentItem(2, false);
        activity.findViewById(R.id.start_view).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Finishing the guide records it, so the next start skips the guide.
        assertFalse(Backend.dbManager().isStartGuidePager());
    }

    @Test
    public void compareVersionComparesEachPartAsANumber() {
        // Parts are compared as numbers: 10 beats 9, although the string "10" sorts before "9".
        // Missing parts count as zero, so 1.0 equals 1.0.0 and is lower than 1.0.1.
        assertEquals(1, SplashActivity.compareVersion("1.0.10", "1.0.9"));
        assertEquals(0, SplashActivity.compareVersion("1.0", "1.0.0"));
        assertEquals(-1, SplashActivity.compareVersion("1.0", "1.0.1"));
    }
}
