/*
 * Drives the record-and-publish flow end to end under Robolectric. The main screen's release
 * button starts the camera activity, and a long press on its view finishes it and starts the
 * release form. The form then publishes to the test backend, after which the new video must head
 * the user's own video list. A second test builds the release form straight from its intent
 * factory and checks which toast each invalid title or description produces. setUp starts the
 * backend before every test, and the After hook closes all activities so none carry into the next
 * test.
 */
package com.zaldario.integralstore.ui.main.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.release.camera.CameraActivity;
import com.zaldario.integralstore.ui.main.video.adapter.VideoAdapter;

import static com.zaldario.integralstore.ui.main.video.VideoTest.started;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 25: record with the camera stand-in and publish; the release form's rules. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    @Before
    public void setUp() {
        Backend.server();
        // Camera and microphone permissions are granted before any activity is built, so the
        // camera screen starts with both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    /**
     * Fills both fields and taps publish without waiting; callers then read the latest toast or
     * wait for the activity to finish themselves.
     */
    private static void release(ReleaseActivity activity, String title, String desc) {
        ((EditText) activity.findViewById(R.id.release_title)).setText(title);
        ((EditText) activity.findViewById(R.id.release_desc)).setText(desc);
        activity.findViewById(R.id.release_btn).performClick();
    }

    @Test
    public void recordedVideoIsPublishedAndListedInMyVideos() throws Exception {
        User me = Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.main_release_btn).performClick();
        // started waits until the main screen has really requested the camera activity and returns
        // that intent, so the camera is built from the app's own intent rather than a hand-made
        // one.
        CameraActivity camera = Backend.buildActivity(CameraActivity.class, started(CameraActivity.class)).setup().visible().get();
        camera.findViewById(R.id.main_camera_view).performLongClick();
        assertTrue(camera.isFinishing());
        // The release form's intent is looked up only after the camera has finished, because the
        // long press is what starts it.
        ReleaseActivity publish = Backend.buildActivity(ReleaseActivity.class, started(ReleaseActivity.class)).setup().visible().get();
        // Appending the user's uid makes the title unique per test user, so the later lookup in
        // the own-video list cannot match someone else's video.
        release(publish, "新视频" + me.getUid(), "我的 描述");
        Backend.waitFor(publish::isFinishing);
        assertEquals(publish.getString(R.string.release_video_success), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.main_my_btn).performClick();
        Thread.sleep(600);
        main.findViewById(R.id.my_video).performClick();
        MyActivity mine = Backend.buildActivity(MyActivity.class, started(MyActivity.class)).setup().visible().get();
        RecyclerView own = mine.findViewById(R.id.video_recycler);
        // The first row must be bound before its views are read; filled adapter data alone would
        // not prove the row was drawn.
        Backend.waitFor(() -> own.findViewHolderForAdapterPosition(0) != null);
        VideoListResBean video = ((VideoAdapter) own.getAdapter()).getData().get(0);
        assertEquals("新视频" + me.getUid(), video.getV_name());
        // the cover is the recorded first frame, uploaded with video/create
        assertTrue(video.getV_img().contains("/upload/"));
        View row = own.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新视频" + me.getUid(), ((TextView) row.findViewById(R.id.video_title)).getText().toString());
        // The freshly published video is expected to carry the audit label, like any own video not
        // yet approved.
        assertEquals(View.VISIBLE, row.findViewById(R.id.alread_audit_text).getVisibility());
    }

    @Test
    public void releaseFormNeedsTitleAndDescriptionWithoutEmoji() {
        Backend.loginInApp();
        // The form is opened directly from newInstance, skipping the camera, since only its
        // validation is under test here.
        Intent intent = ReleaseActivity.newInstance(RuntimeEnvironment.getApplication(), true, new String[]{"", "/none.mp4"});
        ReleaseActivity activity = Backend.buildActivity(ReleaseActivity.class, intent).setup().visible().get();
        // Each call leaves exactly one field wrong, so each toast pins down one rule; the latest
        // toast replaces the previous one, which lets all four checks share one activity.
        release(activity, "", "描述");
        assertEquals(activity.getString(R.string.release_title_no), ShadowToast.getTextOfLatestToast());
        release(activity, "标题", "");
        assertEquals(activity.getString(R.string.release_desc_no), ShadowToast.getTextOfLatestToast());
        // The title's extra character is a surrogate pair, while the description case below is
        // built without one, so rejection must not depend on surrogates alone.
        release(activity, "标题\uD83D\uDE00", "描述");
        assertEquals(activity.getString(R.string.input_title_error), ShadowToast.getTextOfLatestToast());
        release(activity, "标题", "\u2764\uFE0F");
        assertEquals(activity.getString(R.string.input_desc_error), ShadowToast.getTextOfLatestToast());
    }
}
