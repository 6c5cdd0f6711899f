/*
 * Exercises the video features against the test backend. The tests cover a banner video in the
 * full player, the paged feed, a video's details with comments, posting a comment, leaving details
 * early, and per-user video lists. setUp starts the backend and reports an active Wi-Fi
 * connection. started waits for a started intent of a given activity class, fragment and list find
 * the video fragment's list once its first row is bound, and row reads a view inside a bound row.
 * Each test builds activities from the intents the app started, so navigation is checked too.
 */
package com.zaldario.integralstore.ui.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.player.PlayerActivity;
import com.zaldario.integralstore.ui.main.video.adapter.VideoAdapter;
import com.zaldario.integralstore.ui.main.video.details.VDetailsActivity;
import com.zaldario.integralstore.widget.MyJzvdPlayer;
import com.zaldario.integralstore.widget.MyLittleJzvdPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

/** Jobs 11, 21-24: a banner video, the feed, a video and its comments, commenting, a user's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        Backend.server();
        // on Wi-Fi, so the player starts without asking about mobile data
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as a connected TYPE_WIFI link, in both its state and detailed
        // state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    public static Intent started(Class<?> type) {
        // One-element array so the lambda can hand the matching intent back out.
        Intent[] found = new Intent[1];
        Backend.waitFor(() -> {
            // Each call removes one intent from Robolectric's started list, so intents for other
            // classes are dropped while waiting; a caller that needs them must read them first.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test with an
     * AssertionError naming the type instead of returning null.
     */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(FragmentActivity a) {
        VideoFragment f = fragment(a, VideoFragment.class);
        RecyclerView r = f.getView().findViewById(R.id.video_recycler);
        // More than one item is required because the adapter counts one item beyond the videos (10
        // videos give 11 in the feed test), and row 0 must be bound before row can read it.
        Backend.waitFor(() -> r.getAdapter().getItemCount() > 1 && r.findViewHolderForAdapterPosition(0) != null);
        return r;
    }

    /**
     * Throws a NullPointerException if the row at that position is not bound, so callers wait for
     * its holder first.
     */
    static View row(RecyclerView r, int position, int id) {
        return r.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static MainActivity main() {
        return Backend.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void bannerVideoPlaysInPlayer() {
        Backend.loginInApp();
        MainActivity main = main();
        // The banner's pager is taken as its first child view.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.main_home_banner)).getChildAt(0);
        Backend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The jump to page 1 is made without animation, and idling the main looper lets the pager
        // lay that page out before it is tapped.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager keeps neighbouring pages as children too, so only the child whose left edge
        // equals the scroll offset, the one on screen, is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent play = started(PlayerActivity.class);
        PlayerActivity player = Backend.buildActivity(PlayerActivity.class, play).setup().get();
        MyJzvdPlayer jz = player.findViewById(R.id.player);
        // Page index 1 is the second banner, whose video URL ends in banner_2.mp4, and the player
        // must already be preparing it.
        assertTrue(jz.jzDataSource.getCurrentUrl().toString().endsWith("/video/banner_2.mp4"));
        assertEquals(Jzvd.CURRENT_STATE_PREPARING, jz.currentState);
    }

    @Test
    public void feedShowsVideosAndPages() {
        Backend.loginInApp();
        MainActivity main = main();
        main.findViewById(R.id.main_video_btn).performClick();
        RecyclerView r = list(main);
        VideoAdapter adapter = (VideoAdapter) r.getAdapter();
        // 10 videos plus one extra adapter item; the data size check below confirms that only 10
        // of them are videos.
        Backend.waitFor(() -> adapter.getItemCount() == 10 + 1);
        Backend.settle();
        assertEquals(10, adapter.getData().size());
        // The next page must arrive after a failed attempt, growing the data past 10.
        Backend.failPageThenRetry(r, main.findViewById(R.id.video_smart), () -> adapter.getData().size() > 10);
    }

    @Test
    public void videoShowsItsDetailsAndComments() {
        Backend.loginInApp();
        MainActivity main = main();
        main.findViewById(R.id.main_video_btn).performClick();
        RecyclerView r = list(main);
        VideoListResBean first = ((VideoAdapter) r.getAdapter()).getData().get(0);
        // A second user comments through the backend before the details open, so the first comment
        // shown can be recognised by that user's uid.
        User other = Backend.newUser();
        Map<String, String> c = new HashMap<>();
        c.put("comments_id", other.getUid());
        c.put("content", "好看" + other.getUid());
        // general carries the id of the feed's first video, the one opened below.
        c.put("general", first.getV_id());
        c.put("type", "1");
        Backend.post("video/comments", other.getToken(), c);
        row(r, 0, R.id.video_layout).performClick();
        Intent intent = started(VDetailsActivity.class);
        VDetailsActivity details = Backend.buildActivity(VDetailsActivity.class, intent).setup().visible().get();
        View layout = details.findViewById(R.id.vdetails_layout);
        // The details layout becomes visible only once the details have loaded, so the title is
        // read after that.
        Backend.waitFor(() -> layout.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) details.findViewById(R.id.details_title)).getText().toString().startsWith(first.getUser_name() + " : "));
        RecyclerView comments = details.findViewById(R.id.details_recycler);
        Backend.waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
        assertEquals("好看" + other.getUid(), ((TextView) row(comments, 0, R.id.comment_content)).getText().toString());
        assertEquals(Jzvd.CURRENT_STATE_PREPARING, ((MyLittleJzvdPlayer) details.findViewById(R.id.details_player)).currentState);
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        User me = Backend.loginInApp();
        // Video "5" is opened directly by id, with the other arguments left empty.
        Intent open = VDetailsActivity.newInstance(RuntimeEnvironment.getApplication(), "5", "", "");
        VDetailsActivity details = Backend.buildActivity(VDetailsActivity.class, open).setup().visible().get();
        Backend.waitFor(() -> details.findViewById(R.id.vdetails_layout).getVisibility() == View.VISIBLE);
        // The comment count is read before posting, so the reopened screen can be checked for
        // exactly one more.
        int count = Integer.parseInt(((TextView) details.findViewById(R.id.details_commentNum)).getText().toString());
        // Scrolling far down reveals the comment input bar, and the looper is idled so the scroll
        // is handled before the visibility check.
        details.findViewById(R.id.details_scroll).scrollTo(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_edit_layout).getVisibility());
        EditText edit = details.findViewById(R.id.details_comment_edit);
        // Three attempts run in order: an empty comment gives the null toast, two surrogate-pair
        // characters give the content error, and normal text is posted.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(details.getString(R.string.video_comment_null), ShadowToast.getTextOfLatestToast());
        edit.setText("\uD83D\uDE00\uD83D\uDE00");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(details.getString(R.string.input_content_error), ShadowToast.getTextOfLatestToast());
        edit.setText("不错 " + me.getUid());
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The wait polls the latest toast until the posting reply has produced the success text.
        Backend.waitFor(() -> "发布成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, details.findViewById(R.id.details_edit_layout).getVisibility());
        // A second details screen is built from the same intent, so the list and count come from a
        // fresh load.
        VDetailsActivity again = Backend.buildActivity(VDetailsActivity.class, open).setup().visible().get();
        RecyclerView comments = again.findViewById(R.id.details_recycler);
        Backend.waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
        // The listed content lacks the space typed after the word, so the expected text is built
        // without it.
        assertEquals("不错" + me.getUid(), ((TextView) row(comments, 0, R.id.comment_content)).getText().toString());
        assertEquals("" + (count + 1), ((TextView) again.findViewById(R.id.details_commentNum)).getText().toString());
    }

    @Test
    public void leavingAVideoBeforeItsDetailsArriveIsNoCrash() {
        Backend.loginInApp();
        Intent open = VDetailsActivity.newInstance(RuntimeEnvironment.getApplication(), "5", "", "");
        // Exceptions that reach this thread's handler while the late reply is handled are stored
        // here instead of ending the test.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // The activity is built and closed while holding the server object's lock, so the test
            // relies on the details reply not being delivered before the activity is gone; settle
            // then lets the late reply be handled.
            synchronized (Backend.server()) {
                Backend.buildActivity(VDetailsActivity.class, open).setup().visible();
                Backend.closeActivities();
            }
            Backend.settle();
        } finally {
            // The original handler is restored even if the build fails, so later tests keep normal
            // crash reporting.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void userVideosMineAndAnothers() throws Exception {
        User me = Backend.loginInApp();
        Map<String, String> v = new HashMap<>();
        // The title includes the uid, so the own list can be checked for this very video.
        v.put("videotitle", "我的" + me.getUid());
        v.put("describe", "d");
        v.put("file", "http://x/upload/a.mp4");
        Backend.post("video/create", me.getToken(), v);
        MainActivity main = main();
        main.findViewById(R.id.main_video_btn).performClick();
        RecyclerView feed = list(main);
        VideoListResBean first = ((VideoAdapter) feed.getAdapter()).getData().get(0);
        // Tapping the first video's author opens that author's video list in MyActivity.
        row(feed, 0, R.id.video_head_layout).performClick();
        MyActivity other = Backend.buildActivity(MyActivity.class, started(MyActivity.class)).setup().visible().get();
        RecyclerView theirs = list(other);
        assertEquals(first.getUser_name() + "视频", ((TextView) other.findViewById(R.id.title)).getText().toString());
        // Every video in that list must belong to the author of the tapped feed video.
        for (VideoListResBean each : ((VideoAdapter) theirs.getAdapter()).getData()) {
            assertEquals(first.getUser_id(), each.getUser_id());
        }
        // In another user's list, the audit label stays hidden.
        assertEquals(View.GONE, row(theirs, 0, R.id.alread_audit_text).getVisibility());

        main.findViewById(R.id.main_my_btn).performClick();
        Thread.sleep(600);
        main.findViewById(R.id.my_video).performClick();
        MyActivity mine = Backend.buildActivity(MyActivity.class, started(MyActivity.class)).setup().visible().get();
        RecyclerView own = mine.findViewById(R.id.video_recycler);
        // The title view inside the first row is required as well before it is read.
        Backend.waitFor(() -> own.findViewHolderForAdapterPosition(0) != null && row(own, 0, R.id.video_title) != null);
        // The own list is titled with the fixed my_video string, not a user name.
        assertEquals(mine.getString(R.string.my_video), ((TextView) mine.findViewById(R.id.title)).getText().toString());
        assertEquals("我的" + me.getUid(), ((TextView) row(own, 0, R.id.video_title)).getText().toString());
        // a video not yet approved (v_status "0") carries the 审核中 label
        assertEquals(View.VISIBLE, row(own, 0, R.id.alread_audit_text).getVisibility());
    }
}
