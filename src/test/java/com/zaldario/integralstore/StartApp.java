/*
 * Runs the app for up to 40 ticks. Each tick sleeps in real time so background threads can finish,
 * then advances the main looper by 250 ms of virtual time. Activities started by the app are read
 * from the application's shadow and built in place of the current one. Screens are saved by
 * drawing the window's decor view into a bitmap.
 */
package com.zaldario.integralstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zaldario.integralstore.ui.guide.GuideActivity;
import com.zaldario.integralstore.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The launcher of tools/start.sh (not a test): starts SplashActivity against the stub server
 * already running, lets the app's own flow run for a while, follows each activity it starts and
 * saves a PNG of every screen it reaches under target/screens/. On the guide it taps through as a
 * user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume. visible() attaches its
        // window, so the decor view gets a size to draw at.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        int screen = 0;
        for (int tick = 0; tick < 40; tick++) {
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // Ticks 0 to 4 make five ticks of 250 ms, so this saves whatever activity is current
            // after 1.25 s of looper time.
            if (tick == 4) {
                save(current, screen++);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component cannot be mapped to a class, so it is skipped.
            if (next == null || next.getComponent() == null) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            save(current, screen++);
            if (current instanceof GuideActivity) {
                ((android.support.v4.view.ViewPager) current.findViewById(R.id.guide_page_view)).setCurrentItem(2, false);
                shadowOf(Looper.getMainLooper()).idle();
                save(current, screen++);
                current.findViewById(R.id.start_view).performClick();
            }
        }
    }

    private static void save(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps a view that has not yet been measured from giving Bitmap.createBitmap a
        // zero width or height, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The running screen number comes first, so the files sort in the order they were reached.
        // For example, index 0 for a SplashActivity gives 0-SplashActivity.png.
        File out = new File("target/screens/" + index + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREEN " + out);
    }
}
