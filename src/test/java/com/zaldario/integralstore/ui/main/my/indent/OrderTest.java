/*
 * Drives the orders screen of MyActivity under Robolectric against the backend that Backend
 * provides, and checks that orders show under the right tab and that each row's buttons change
 * both the list and the server's record. setUp logs in, grants points and creates an address that
 * every exchange then uses. Each test places orders with exchange and may advance them with
 * processPending before it opens a tab. Helpers find a tab's OrderFragment by its TYPE argument,
 * read the state label of each laid-out row, and poll with await until that list matches.
 * serverStatuses reads the order_status values back from the server.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.my.indent.adapter.IndentAdapter;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Jobs 29-35: the user's orders by status and what each status lets the user do with one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderTest {
    /**
     * Logged-in user whose token signs every request made through server.
     */
    private User user;
    /**
     * Id of the first address the server lists after setUp creates one.
     */
    private String addressId;

    @Before
    public void setUp() {
        user = Backend.loginInApp();
        Backend.server().grantPoints(user.getUser_phone(), 5000);
        Backend.post("home/create", user.getToken(), map("user_name", "张三", "user_phone", user.getUser_phone(),
                "province", "广东省", "city", "深圳市", "area", "南山区", "detailed", "科技园1号", "status", "1"));
        // server returns the data array, so index 0 is the first listed address; a non-200 reply
        // already fails setUp inside server.
        addressId = server("home/address", map()).get(0).getAsJsonObject().get("id").getAsString();
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    /**
     * Pairs consecutive arguments as key and value, so map("a", "1") gives {a=1} and map() gives
     * an empty map; an odd count throws on the last key, and a repeated key keeps its later value.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Fails the test with the whole response as the message unless code is 200. Returns data only
     * when it is a JSON array and null otherwise, so callers that index the result need an array
     * reply.
     */
    private JsonArray server(String path, Map<String, String> data) {
        JsonObject r = Backend.post(path, user.getToken(), data);
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.get("data").isJsonArray() ? r.getAsJsonArray("data") : null;
    }

    /** Exchanges one of the goods as the app does; the order waits in status 1. */
    private void exchange(String gid) {
        // Orders one unit of the goods for the address made in setUp.
        server("home/judge", map("g_id", gid, "g_num", "1", "address_id", addressId));
    }

    private List<String> serverStatuses() {
        List<String> out = new ArrayList<>();
        // Only the first page of the type "1" listing is read, in the server's order; an empty
        // list means the server lists no orders there.
        server("user/order", map("type", "1", "page", "1")).forEach(o -> out.add(o.getAsJsonObject().get("order_status").getAsString()));
        return out;
    }

    /**
     * The tab index and the page type differ: tests open 0, 1, 2 and 3 and then look for pages
     * typed "1", "2", "4" and "3" in that order.
     */
    private static MyActivity open(int tab) {
        return Backend.buildActivity(MyActivity.class,
                MyActivity.getIntent(RuntimeEnvironment.getApplication(), 2, tab)).setup().get();
    }

    /** The orders screen's own fragments: its pages and their dialogs. */
    private static FragmentManager pages(MyActivity activity) {
        // Throws if no IndentFragment with its class-name tag is attached yet.
        return activity.getSupportFragmentManager().findFragmentByTag(IndentFragment.class.getName()).getChildFragmentManager();
    }

    /** The page of one tab: all "1", to send "2", to receive "4", to evaluate "3". */
    private static OrderFragment page(MyActivity activity, String type) {
        // Returns null while no page of that type is attached, and states(activity, type) passes
        // that null on, so await keeps polling instead of failing.
        for (Fragment f : pages(activity).getFragments()) {
            if (f instanceof OrderFragment && type.equals(f.getArguments().getString("TYPE"))) {
                return (OrderFragment) f;
            }
        }
        return null;
    }

    /**
     * Only children that hold an order_state view count as rows, so other items in the recycler
     * are skipped. Only laid-out children are seen, which is why the class asks for a tall h1600dp
     * screen.
     */
    private static List<View> rows(OrderFragment page) {
        List<View> out = new ArrayList<>();
        RecyclerView rv = page.getView().findViewById(R.id.order_recycler);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.order_state) != null) {
                out.add(rv.getChildAt(i));
            }
        }
        return out;
    }

    private static List<String> states(OrderFragment page) {
        List<String> out = new ArrayList<>();
        for (View row : rows(page)) {
            out.add(((TextView) row.findViewById(R.id.order_state)).getText().toString());
        }
        return out;
    }

    /**
     * Polls until the value matches. If waitFor gives up with an AssertionError, one more read is
     * checked with assertEquals, so the failure shows the expected and actual values.
     */
    private static <T> void await(T expected, Supplier<T> actual) {
        try {
            Backend.waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
        }
    }

    private static List<String> states(MyActivity activity, String type) {
        OrderFragment page = page(activity, type);
        return page == null ? null : states(page);
    }

    /** Taps a row's button, checking the label it shows. */
    private static void tap(OrderFragment page, int row, int button, String label) {
        // get(row) throws when fewer rows are shown; the label is checked before the click, so a
        // wrong button fails before anything changes.
        TextView view = rows(page).get(row).findViewById(button);
        assertEquals(label, view.getText().toString());
        view.performClick();
        // An always-true condition makes this a single pass through waitFor before the test reads
        // what the click did.
        Backend.waitFor(() -> true);
    }

    private static DialogFragment dialog(MyActivity activity) {
        // Looked up in the pages' fragment manager by the "CommonDialog" tag, so it is null once
        // the dialog has been dismissed.
        return (DialogFragment) pages(activity).findFragmentByTag("CommonDialog");
    }

    private static String dialogTitle(MyActivity activity) {
        return ((TextView) dialog(activity).getDialog().findViewById(R.id.common_dialog_title)).getText().toString();
    }

    private static void dialogButton(MyActivity activity, int id) {
        dialog(activity).getDialog().findViewById(id).performClick();
        Backend.waitFor(() -> true);
    }

    private static void awaitToast(String text) {
        await(text, ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void ordersShowUnderEachTab() throws Exception {
        // Four orders are placed and then advanced together by processPending; the fifth, a second
        // "6" placed afterwards, stays pending. The all tab therefore expects five states.
        for (String goods : new String[]{"6", "17", "19", "22"}) {
            exchange(goods);
        }
        Backend.server().processPending();
        exchange("6");
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_my_btn).performClick();
        Thread.sleep(600);
        main.findViewById(R.id.more_order_form).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds
        // MyActivity from the recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyActivity activity = Backend.buildActivity(MyActivity.class, intent).setup().get();
        await(Arrays.asList("待发货", "已驳回", "未完成", "待评价", "待收货"), () -> states(activity, "1"));
        ViewGroup tabs = activity.findViewById(R.id.indent_mag);
        // Each tab title is also the state its orders show; the pages are typed "2", "4" and "3".
        String[][] tabsAndTypes = {{"待发货", "2"}, {"待收货", "4"}, {"待评价", "3"}};
        for (String[] tab : tabsAndTypes) {
            ArrayList<View> found = new ArrayList<>();
            tabs.findViewsWithText(found, tab[0], View.FIND_VIEWS_WITH_TEXT);
            ((View) found.get(0).getParent()).performClick();
            await(Collections.singletonList(tab[0]), () -> states(activity, tab[1]));
        }
    }

    @Test
    public void cancelAPendingOrder() {
        exchange("6");
        MyActivity activity = open(1);
        OrderFragment page = page(activity, "2");
        await(Collections.singletonList("待发货"), () -> states(page));
        // A pending order offers cancelling on its right button, and confirming needs the dialog's
        // right button.
        tap(page, 0, R.id.order_right_btn, "取消订单");
        assertEquals("确定取消订单?", dialogTitle(activity));
        dialogButton(activity, R.id.common_dialog_right);
        awaitToast("取消成功~");
        assertEquals(Collections.emptyList(), states(page));
        // A cancelled order is gone from the server's listing as well as from the tab.
        assertEquals(Collections.emptyList(), serverStatuses());
    }

    @Test
    public void cancelRefusedByServerShowsItsMessage() {
        exchange("6");
        MyActivity activity = open(1);
        OrderFragment page = page(activity, "2");
        await(Collections.singletonList("待发货"), () -> states(page));
        // The page still shows the row as pending while the server has already moved the order on,
        // so the server refuses the cancel and the row stays.
        Backend.server().processPending();
        tap(page, 0, R.id.order_right_btn, "取消订单");
        dialogButton(activity, R.id.common_dialog_right);
        awaitToast("该订单不能取消");
        assertEquals(Collections.singletonList("待发货"), states(page));
    }

    @Test
    public void confirmReceipt() {
        exchange("6");
        Backend.server().processPending();
        // Tab 2 holds the page typed "4".
        MyActivity activity = open(2);
        OrderFragment page = page(activity, "4");
        await(Collections.singletonList("待收货"), () -> states(page));
        tap(page, 0, R.id.order_right_btn, "确认收货");
        assertEquals("确定收货吗?", dialogTitle(activity));
        dialogButton(activity, R.id.common_dialog_right);
        awaitToast("收货成功~");
        assertEquals(Collections.emptyList(), states(page));
        // After receipt the order leaves this tab and the server reports status "3".
        assertEquals(Collections.singletonList("3"), serverStatuses());
    }

    @Test
    public void readLogisticsNumber() {
        exchange("6");
        Backend.server().processPending();
        // The order_sn comes from the server's type "4" listing, and the logistics number is
        // fetched directly so that the dialog title can be compared with it.
        String sn = server("user/order", map("type", "4", "page", "1")).get(0).getAsJsonObject().get("order_sn").getAsString();
        String number = Backend.post("user/user_orderno", user.getToken(), map("order_sn", sn))
                .getAsJsonObject("data").get("order_orderno").getAsString();
        MyActivity activity = open(2);
        OrderFragment page = page(activity, "4");
        await(Collections.singletonList("待收货"), () -> states(page));
        tap(page, 0, R.id.order_left_btn, "查看物流");
        Backend.waitFor(() -> dialog(activity) != null);
        assertEquals("您的物流单号:" + number, dialogTitle(activity));
        dialogButton(activity, R.id.common_dialog_left);
        // The left button dismisses the dialog without changing the row.
        assertEquals(null, dialog(activity));
        assertEquals(Collections.singletonList("待收货"), states(page));
    }

    @Test
    public void reviewAReceivedOrder() {
        // Goods "17" processed by the server lands in the to-evaluate tab, while "22" is rejected
        // in the tests below.
        exchange("17");
        Backend.server().processPending();
        MyActivity activity = open(3);
        OrderFragment page = page(activity, "3");
        await(Collections.singletonList("待评价"), () -> states(page));
        tap(page, 0, R.id.order_right_btn, "评价");
        View box = page.getView().findViewById(R.id.order_edit_layout);
        assertEquals(View.VISIBLE, box.getVisibility());
        EditText edit = page.getView().findViewById(R.id.order_comment_edit);
        // Sending with an empty box only raises a toast; the box stays open.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitToast("评论内容不能为空");
        edit.setText("到账很快");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitToast("评论成功~");
        assertEquals(View.GONE, box.getVisibility());
        await(Collections.emptyList(), () -> states(page));
        // A reviewed order leaves the to-evaluate tab, and the server reports status "4".
        assertEquals(Collections.singletonList("4"), serverStatuses());
    }

    @Test
    public void deleteAnOrder() {
        exchange("17");
        exchange("22");
        Backend.server().processPending();
        MyActivity activity = open(0);
        OrderFragment page = page(activity, "1");
        // In the all tab the rejected "22" order comes first and the "17" order second, so row 1
        // is the one deleted.
        await(Arrays.asList("已驳回", "待评价"), () -> states(page));
        tap(page, 1, R.id.order_left_btn, "删除订单");
        assertEquals("确定删除订单吗?", dialogTitle(activity));
        dialogButton(activity, R.id.common_dialog_right);
        awaitToast("删除成功");
        assertEquals(Collections.singletonList("已驳回"), states(page));
        // Only the rejected order is still listed, with status "8", so the deleted order no longer
        // appears in the server's listing.
        assertEquals(Collections.singletonList("8"), serverStatuses());
    }

    @Test
    public void readWhyAnOrderWasRejected() {
        exchange("22");
        Backend.server().processPending();
        MyActivity activity = open(0);
        OrderFragment page = page(activity, "1");
        await(Collections.singletonList("已驳回"), () -> states(page));
        tap(page, 0, R.id.order_left_btn, "查看原因");
        assertEquals("该商品暂停配送，订单已驳回", dialogTitle(activity));
        dialogButton(activity, R.id.common_dialog_left);
        assertEquals(null, dialog(activity));
        // Reading the reason leaves the order as it was: still listed, with status "8".
        assertEquals(Collections.singletonList("8"), serverStatuses());
    }

    @Test
    public void aFailedNextPageKeepsTheRowsShownAndComesOnRetry() {
        // Eleven orders against a first page of ten, so exactly one order is left for the second
        // page.
        for (int i = 0; i < 11; i++) {
            exchange("17");
        }
        MyActivity activity = open(0);
        OrderFragment page = page(activity, "1");
        RecyclerView rv = page.getView().findViewById(R.id.order_recycler);
        await(10, () -> ((IndentAdapter) rv.getAdapter()).getData().size());
        String token = user.getToken();
        // The bad token is saved as the current user, so the next-page request sent by scrolling
        // uses it.
        user.setToken("gone");
        Backend.dbManager().saveCurrentUser(user).blockingFirst();
        // Advances the main looper 100 ms after the save, before the scroll sends the next-page
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 10 lies past the ten loaded orders, and scrolling to it asks for the next page.
        rv.scrollToPosition(10);
        awaitToast("请先登录");
        // The failed request leaves the ten loaded rows in place.
        assertEquals(10, ((IndentAdapter) rv.getAdapter()).getData().size());
        user.setToken(token);
        Backend.dbManager().saveCurrentUser(user).blockingFirst();
        // With the real token restored, clicking the item at position 10 retries the request and
        // brings the eleventh order.
        rv.findViewHolderForAdapterPosition(10).itemView.performClick();
        await(11, () -> ((IndentAdapter) rv.getAdapter()).getData().size());
    }
}
