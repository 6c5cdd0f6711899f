/*
 * Covers the goods details screen and exchanging points for goods through DetailsActivity, against
 * the test Backend under Robolectric. Helpers open the screen for a goods id and wait until its
 * exchange button is enabled. confirmExchange then walks the confirm screen and its dialog, and
 * started activities are read back from the shadow application and built by hand. One test funds a
 * user and posts a default address first, so the setup order matters: the points and the address
 * must be on the server before the screens load them.
 */
package com.zaldario.integralstore.ui.main.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.details.submit.SubmitFragment;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.widget.x5webview.X5WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 17 and 18: the goods details page, and exchanging points for goods. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Reads the recorded intent once, without waiting, so it is called right after the click that
     * starts the activity; it returns null if nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DetailsActivity details(String gid) {
        // Builds the screen for the given goods id and waits for its convert button to become
        // enabled, which the tests take as the sign that the details have arrived.
        DetailsActivity activity = Backend.buildActivity(DetailsActivity.class,
                DetailsActivity.getIntent(RuntimeEnvironment.getApplication(), gid)).setup().get();
        Backend.waitFor(() -> activity.findViewById(R.id.cdetails_convert_btn).isEnabled());
        return activity;
    }

    /** Opens the confirm screen and taps confirm in its dialog. */
    private static void confirmExchange(DetailsActivity activity, String address) {
        activity.findViewById(R.id.cdetails_convert_btn).performClick();
        // For a user with no address, the expected text is the convert_address placeholder string,
        // so this also serves as the wait for the confirm screen to appear.
        Backend.waitFor(() -> activity.findViewById(R.id.convert_address) != null
                && address.equals(text(activity, R.id.convert_address)));
        activity.findViewById(R.id.convert_btn).performClick();
        // Runs pending main-thread work, so the dialog's fragment transaction is committed before
        // the dialog is looked up by its CommonDialog tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        dialog.getDialog().findViewById(R.id.common_dialog_right).performClick();
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void homeGridOpensTheGoodsDetails() {
        User user = Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.main_home_recycler);
        Backend.waitFor(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.home_recycler)).getChildCount() > 0);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.home_recycler)).getChildAt(0)
                .findViewById(R.id.child_layout).performClick();
        DetailsActivity activity = Backend.buildActivity(DetailsActivity.class, next()).setup().get();
        Backend.waitFor(() -> activity.findViewById(R.id.cdetails_convert_btn).isEnabled());
        // Title, points and page URL must match goods 1, the first item of the first home grid;
        // the URL carries the logged-in uid and g_id=1.
        assertEquals("蓝牙耳机", text(activity, R.id.cdetails_title));
        assertEquals("300", text(activity, R.id.cdetails_integral));
        assertEquals("https://shop.example/goods/details.html?uid=" + user.getUid() + "&g_id=1",
                ((X5WebView) activity.findViewById(R.id.web)).getWebView().getUrl());
    }

    @Test
    public void exchangeWithTheDefaultAddressLowersTheBalanceAndListsTheOrder() {
        User user = Backend.loginInApp();
        // The 500 points and a default address (status 1) are put on the server before any screen
        // opens, so the main tab and the confirm screen load them.
        Backend.server().grantPoints(user.getUser_phone(), 500);
        Map<String, String> address = new HashMap<>();
        address.put("user_name", "张三");
        address.put("user_phone", user.getUser_phone());
        address.put("province", "广东省");
        address.put("city", "深圳市");
        address.put("area", "南山区");
        address.put("detailed", "科技园1号");
        address.put("status", "1");
        Backend.post("home/create", user.getToken(), address);
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_my_btn).performClick();
        TextView balance = main.findViewById(R.id.my_user_integral_num);
        // The still-open MainActivity's My tab is kept, so the balance drop after the exchange can
        // be watched on it.
        Backend.waitFor(() -> "积分:500".equals(balance.getText().toString()));

        DetailsActivity activity = details("6");
        // One increase makes the quantity 2; the confirm screen then shows x2 and 100 points, so
        // goods 6 costs 50 each and the balance goes 500 - 100 = 400.
        activity.findViewById(R.id.btnIncrease).performClick();
        confirmExchange(activity, "广东省深圳市南山区科技园1号");
        assertEquals("x2", text(activity, R.id.convert_num));
        assertEquals("100积分", text(activity, R.id.convert_all));
        // SubmitFragment being added is the sign that the exchange went through.
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SubmitFragment.class.getName()) != null);
        Backend.waitFor(() -> "积分:400".equals(balance.getText().toString()));

        // The submit screen's check-order button opens MyActivity, whose order list must show at
        // least one row.
        activity.findViewById(R.id.submit_check_order).performClick();
        MyActivity orders = Backend.buildActivity(MyActivity.class, next()).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_recycler);
        Backend.waitFor(() -> list.getChildCount() > 0);
    }

    @Test
    public void exchangeNeedsAnAddressAndEnoughPoints() {
        Backend.loginInApp();
        // Goods 1 needs a delivery address; with none set, confirming only shows the
        // convert_address toast.
        DetailsActivity physical = details("1");
        confirmExchange(physical, physical.getString(R.string.convert_address));
        assertEquals(physical.getString(R.string.convert_address), ShadowToast.getTextOfLatestToast());

        // Goods 17 gets past the address check, but this user was granted no points in this test,
        // so the server's not-enough-points toast appears and no submit screen is added.
        DetailsActivity virtual = details("17");
        confirmExchange(virtual, virtual.getString(R.string.convert_address));
        Backend.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(virtual.getSupportFragmentManager().findFragmentByTag(SubmitFragment.class.getName()));
    }
}
