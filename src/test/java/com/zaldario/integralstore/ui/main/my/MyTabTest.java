/*
 * Tests the My tab and the screens it opens through MyActivity (profile, points, comments and
 * messages), plus two rules on retrying after a failed request. Tests share two fields. The first
 * is user, set first by Backend.loginInApp or userWithExchange. The second is my, the MyFragment
 * binding set by openMyTab, which also posts with user's token, so user must be set before
 * openMyTab runs. Screens are reached by clicking, taking the recorded intent with next() and
 * building it with start(), and views are read through data-binding objects found by fragments().
 * Failures are forced by writing a bad token into the stored user, and setToken(user.getToken())
 * restores it.
 */
package com.zaldario.integralstore.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.databinding.JvtdFragmentBasicinfoBinding;
import com.zaldario.integralstore.databinding.JvtdFragmentIntegralBinding;
import com.zaldario.integralstore.databinding.JvtdFragmentMessageBinding;
import com.zaldario.integralstore.databinding.JvtdFragmentMyBinding;
import com.zaldario.integralstore.databinding.JvtdFragmentVideoCommentBinding;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoFragment;
import com.zaldario.integralstore.ui.main.my.comment.commodity.CommodityFragment;
import com.zaldario.integralstore.ui.main.my.integral.IntegralFragment;
import com.zaldario.integralstore.ui.main.my.message.MessageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 26, 27, 36, 41, 42: the My tab, the profile, points, my comments and messages. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * The current test's logged-in user; its token is what setToken writes back after a forced
     * failure.
     */
    private User user;
    /**
     * The MyFragment binding for the open main screen, read by the badge checks.
     */
    private JvtdFragmentMyBinding my;

    // ---- jobs ----

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void myTabShowsNamePointsAndCountsFromServer() throws Exception {
        userWithExchange();
        openMyTab();
        // The default name is a fixed prefix plus phone.substring(7); for an 11-character phone,
        // that is its last four characters.
        assertEquals("测试" + user.getUser_phone().substring(7), my.myUserName.getText().toString());
        // One order is waiting to be sent after the goods 17 exchange; none is waiting for
        // receipt, so that badge is hidden.
        assertEquals("1", badge(my.waitSendIcon).getText().toString());
        assertEquals(View.GONE, badge(my.waitReceivingIcon).getVisibility());
        assertEquals("3", badge(my.messageRed).getText().toString());
        assertEquals(View.VISIBLE, badge(my.messageRed).getVisibility());
    }

    @Test
    public void editedProfileIsSavedAndShownOnReopening() throws Exception {
        user = Backend.loginInApp();
        openMyTab();
        Thread.sleep(600);
        my.myUserInfoEdit.performClick();
        // Kept so the same profile screen can be opened again at the end, after the save.
        Intent basicIntent = next();
        MyActivity basic = start(basicIntent);
        JvtdFragmentBasicinfoBinding info = basicInfo(basic);

        info.personageModifyName.performClick();
        MyActivity name = start(next());
        ((TextView) name.findViewById(R.id.modify_name)).setText("");
        name.findViewById(R.id.modify_save_btn).performClick();
        // An empty name is refused with the name-hint toast before the real name is typed and
        // saved.
        assertEquals(name.getString(R.string.personage_modify_name_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) name.findViewById(R.id.modify_name)).setText("新昵称");
        name.findViewById(R.id.modify_save_btn).performClick();
        info.personageModifySex.performClick();
        MyActivity sex = start(next());
        sex.findViewById(R.id.modify_sex_woman).performClick();
        sex.findViewById(R.id.modify_save_btn).performClick();
        Backend.waitFor(() -> "女".equals(right(info.personageModifySex)));
        info.personageModifyBirthday.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field must read 1990-05-20.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "1990-05-20".equals(right(info.personageModifyBirthday)));
        pickAvatar(basic, info);
        // The toolbar's right icon saves everything at once; on success the screen finishes, shows
        // the success toast, and the My tab picks up the new name.
        info.basicToolbar.rightIcon.performClick();
        Backend.waitFor(basic::isFinishing);
        assertEquals(basic.getString(R.string.my_setting_success), ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> "新昵称".equals(my.myUserName.getText().toString()));

        // Reopening from the saved intent reloads the profile from the server, so these values
        // show that the save reached it; the avatar is now a server /upload/ path.
        JvtdFragmentBasicinfoBinding again = basicInfo(start(basicIntent));
        assertEquals("新昵称", again.personageName.getText().toString());
        assertEquals("女", right(again.personageModifySex));
        assertEquals("1990-05-20", right(again.personageModifyBirthday));
        assertTrue(again.getBasicInfoBean().getUser_img(), again.getBasicInfoBean().getUser_img().contains("/upload/"));
    }

    @Test
    public void pointsPageShowsBalanceAndRecordsAfterAnExchange() throws Exception {
        userWithExchange();
        openMyTab();
        Thread.sleep(600);
        my.myIntegral.performClick();
        JvtdFragmentIntegralBinding page = binding(start(next()), IntegralFragment.class);
        RecyclerView list = page.integralRecycler;
        // Two records are expected: the +300 redeem and the -100 exchange, listed newest first.
        Backend.waitFor(() -> list.getChildCount() == 2);
        // Totals after the setup: 300 earned, 100 used, and 300 - 100 = 200 left.
        assertEquals("300", page.integralNum.getText().toString());
        assertEquals("已用积分:100", page.integralUse.getText().toString());
        assertEquals("可用积分:200", page.integralSurplus.getText().toString());
        assertEquals("-100", ((TextView) list.getChildAt(0).findViewById(R.id.integral_number)).getText().toString());
        assertEquals("+300", ((TextView) list.getChildAt(1).findViewById(R.id.integral_number)).getText().toString());
    }

    @Test
    public void myCommentsShowGoodsReviewAndVideoCommentOnTheirTabs() throws Exception {
        userWithExchange();
        Backend.server().processPending();
        // The goods review needs the order_sn of the user's first type-3 order.
        String sn = Backend.post("user/order", user.getToken(), map("type", "3", "page", "1"))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("order_sn").getAsString();
        // Type 2 is a goods review tied to that order, and type 1 is a comment on video 3; the
        // evaluate badge then counts 2.
        assertOk(Backend.post("video/comments", user.getToken(), map("type", "2", "order_sn", sn, "content", "到账很快")));
        assertOk(Backend.post("video/comments", user.getToken(), map("type", "1", "general", "3", "content", "视频不错")));
        openMyTab();
        assertEquals("2", badge(my.evaluateRed).getText().toString());
        Thread.sleep(600);
        my.myComment.performClick();
        MyActivity comments = start(next());
        List<CommodityFragment> tabs = fragments(comments, CommodityFragment.class);
        assertEquals(2, tabs.size());
        for (CommodityFragment tab : tabs) {
            RecyclerView list = ((JvtdFragmentVideoCommentBinding) DataBindingUtil.getBinding(tab.getView())).videoRecycler;
            Backend.waitFor(() -> list.getChildCount() == 1);
            String row = texts(list.getChildAt(0));
            // The tab's INDEX argument says which text its single row must hold, with 1 being the
            // goods reviews.
            boolean goods = tab.getArguments().getInt("INDEX") == 1;
            // texts joins every TextView of the row with a bar, so the goods row must show the
            // comment, goods name and points in that order.
            assertTrue(row, row.contains(goods ? "到账很快|话费充值10元|100|" : "视频不错|蓝牙耳机上手|"));
        }
    }

    @Test
    public void messagesAreListedNewestFirstAndClearTheUnreadBadge() throws Exception {
        userWithExchange();
        openMyTab();
        assertEquals("3", badge(my.messageRed).getText().toString());
        Thread.sleep(600);
        my.myMessage.performClick();
        RecyclerView list = ((JvtdFragmentMessageBinding) binding(start(next()), MessageFragment.class)).messageRecycler;
        Backend.waitFor(() -> list.getChildCount() == 3);
        // Newest first: the exchange message leads and the registration message comes last.
        assertTrue(texts(list.getChildAt(0)).startsWith("兑换成功|"));
        assertTrue(texts(list.getChildAt(2)).startsWith("注册成功|"));
        Backend.waitFor(() -> badge(my.messageRed).getVisibility() == View.GONE);
    }

    // ---- rules ----

    /** A failed save leaves the picked avatar to be sent again, not its Base64 converted twice. */
    @Test
    public void savingAgainAfterAFailedSaveStillUploadsThePickedAvatar() throws Exception {
        user = Backend.loginInApp();
        // Opens MyActivity straight on page 1, the profile screen, without going through the My
        // tab.
        MyActivity basic = start(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 1));
        JvtdFragmentBasicinfoBinding info = basicInfo(basic);
        pickAvatar(basic, info);
        // The next save goes out with a token the server refuses, which the please-log-in toast
        // confirms.
        setToken("no-such-token");
        info.basicToolbar.rightIcon.performClick();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        setToken(user.getToken());
        info.basicToolbar.rightIcon.performClick();
        Backend.waitFor(basic::isFinishing);
        // Reads the stored avatar from the server rather than from the screen.
        String img = Backend.post("user/information", user.getToken(), map()).getAsJsonObject("data").get("user_img").getAsString();
        assertTrue(img, img.contains("/upload/"));
    }

    /** A page that fails to load keeps the rows already shown, and its retry brings it (comments, messages). */
    @Test
    public void aFailedNextPageKeepsTheRowsAndComesOnRetry() throws Exception {
        user = Backend.loginInApp();
        // Eleven video comments and eleven redeemed codes give each list more rows than its first
        // page holds, so a next page exists.
        for (int i = 0; i < 11; i++) {
            assertOk(Backend.post("video/comments", user.getToken(), map("type", "1", "general", "3", "content", "评论" + i)));
            Backend.server().issueRedeemCode("MY" + user.getUid() + "C" + i, 1);
            assertOk(Backend.post("home/recode", user.getToken(), map("code", "MY" + user.getUid() + "C" + i)));
        }
        MyActivity comments = start(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 6));
        for (CommodityFragment tab : fragments(comments, CommodityFragment.class)) {
            // Only the non-goods tab (INDEX 2) holds the type-1 comments made above.
            if (tab.getArguments().getInt("INDEX") == 2) {
                failNextPage(((JvtdFragmentVideoCommentBinding) DataBindingUtil.getBinding(tab.getView())).videoRecycler);
            }
        }
        MyActivity messages = start(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 7));
        failNextPage(((JvtdFragmentMessageBinding) binding(messages, MessageFragment.class)).messageRecycler);
    }

    // ---- helpers ----

    private void failNextPage(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // BaseQuickAdapter counts its load-more footer as an item, so 11 items against 10 data
        // rows means the first page is in and the footer sits at position 10.
        Backend.waitFor(() -> adapter.getItemCount() == 11);
        setToken("no-such-token");
        try {
            // Scrolling to the footer starts the next-page load, which fails with the bad token
            // and must show the fail view while the ten rows stay.
            list.scrollToPosition(10);
            Backend.waitFor(() -> {
                View fail = list.findViewById(R.id.load_more_load_fail_view);
                return fail != null && fail.getVisibility() == View.VISIBLE;
            });
            assertEquals(10, adapter.getData().size());
        } finally {
            // The finally block restores the real token even if an assertion fails, so the retry
            // below and later requests use it.
            setToken(user.getToken());
        }
        // Clicking the fail footer retries the load; with the token restored, the list grows past
        // ten.
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        Backend.waitFor(() -> adapter.getData().size() > 10);
    }

    /** A new user who redeemed 300 points and exchanged 100 of them for goods 17 (virtual). */
    private void userWithExchange() {
        user = Backend.loginInApp();
        // The uid in the code gives each new user its own unused code.
        String code = "MY" + user.getUid() + "X";
        Backend.server().issueRedeemCode(code, 300);
        assertOk(Backend.post("home/recode", user.getToken(), map("code", code)));
        // Exchanges one unit of goods 17, which costs 100 points, leaving 200.
        assertOk(Backend.post("home/judge", user.getToken(), map("g_id", "17", "g_num", "1")));
    }

    private void openMyTab() {
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.main_my_btn).performClick();
        my = DataBindingUtil.getBinding(fragments(main, MyFragment.class).get(0).getView());
        // The label starts with a three-character prefix, so a length above 3 means the balance
        // has been appended.
        Backend.waitFor(() -> my.myUserIntegralNum.getText().length() > 3);
        assertEquals("积分:" + Backend.post("user/index", user.getToken(), map())
                .getAsJsonObject("data").get("recode").getAsString(), my.myUserIntegralNum.getText().toString());
    }

    private void pickAvatar(MyActivity basic, JvtdFragmentBasicinfoBinding info) throws Exception {
        info.personageModifyHeadIcon.performClick();
        // The avatar click launches a picker for a result; its intent is needed to send the result
        // back.
        Intent picker = shadowOf(basic).getNextStartedActivityForResult().intent;
        File file = new File(basic.getFilesDir(), "avatar.png");
        // An 8x8 PNG is written to the app's files directory, and its path goes back under the
        // result extra, as a list.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(basic).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    private static void setToken(String token) {
        // Changes the token on the locally stored current user, whose token the following requests
        // carry; blockingFirst takes the current value from the Rx stream.
        User stored = Backend.dbManager().getCurrentUser().blockingFirst();
        stored.setToken(token);
        stored.saveOrUpdate();
    }

    private static JvtdFragmentBasicinfoBinding basicInfo(MyActivity activity) {
        JvtdFragmentBasicinfoBinding info = binding(activity, BasicInfoFragment.class);
        // The bean is set once the profile has loaded, so callers read filled fields.
        Backend.waitFor(() -> info.getBasicInfoBean() != null);
        return info;
    }

    private static MyActivity start(Intent intent) {
        // Fails early if the click opened some other activity.
        assertEquals(MyActivity.class.getName(), intent.getComponent().getClassName());
        return Backend.buildActivity(MyActivity.class, intent).setup().visible().get();
    }

    private static Intent next() {
        // A one-element array lets the lambda keep the intent it found; the wait ends once any
        // intent has been recorded.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<? extends Fragment> type) {
        return DataBindingUtil.getBinding(fragments(activity, type).get(0).getView());
    }

    private static <T> List<T> fragments(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment is checked before its own child pages, so get(0) returns a top-level
            // match ahead of nested ones.
            List<Fragment> withPages = new ArrayList<>(f.getChildFragmentManager().getFragments());
            withPages.add(0, f);
            for (Fragment page : withPages) {
                if (type.isInstance(page)) {
                    found.add(type.cast(page));
                }
            }
        }
        // Asserting here stops callers' get(0) from failing with a bare index error.
        assertFalse(found.isEmpty());
        return found;
    }

    /** The BadgeView that MyFragment put beside the target view. */
    private static TextView badge(View target) {
        return (TextView) ((ViewGroup) target.getParent()).getChildAt(1);
    }

    private static String right(View superTextView) {
        // Reads the second child's text, the label on the widget's right.
        return ((TextView) ((ViewGroup) superTextView).getChildAt(1)).getText().toString();
    }

    private static String texts(View view) {
        // A depth-first join: a row with texts A and B gives A|B|, and views that are neither
        // TextView nor ViewGroup add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static <T> T find(View view, Class<T> type) {
        // A depth-first search that returns the first match in child order, or null if the tree
        // has none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertOk(JsonObject envelope) {
        // The envelope itself is the failure message, so a non-200 code shows the server's whole
        // reply.
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
    }

    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Reads key-value pairs; an odd count ends in ArrayIndexOutOfBoundsException, and no
        // arguments give an empty map.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
