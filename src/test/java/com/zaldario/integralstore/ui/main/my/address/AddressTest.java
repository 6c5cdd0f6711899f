/*
 * Tests delivery addresses: listing, adding, validation, editing, deleting, the region picker's
 * data, and choosing an address for an exchange. Each test logs in through @Before and seeds
 * addresses straight on the server with serverAddress. It then drives MyActivity or
 * DetailsActivity and compares two views of the same data, both as name|address|default strings.
 * serverAddresses() gives what the server returns, and shown() gives what the list renders. Waits
 * go through await, which reports expected against actual when the wait gives up.
 */
package com.zaldario.integralstore.ui.main.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldario.bean.ProvincesBean;
import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.databinding.JvtdFragmentAddaddressBinding;
import com.zaldario.integralstore.databinding.JvtdFragmentEditaddressBinding;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.details.convert.ConvertFragment;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.my.address.add.AddAddressFragment;
import com.zaldario.integralstore.ui.main.my.address.edit.EditAddressFragment;
import com.zaldario.utils.ProvincesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Jobs 37-40 (delivery addresses) and 19 (picking one for an exchange). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private User user;

    @Before
    public void setUp() {
        user = Backend.loginInApp();
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    /** Adds an address on the server as the app's add screen sends it. */
    private void serverAddress(String name, String detailed, String status) {
        Map<String, String> a = new HashMap<>();
        a.put("user_name", name);
        a.put("user_phone", user.getUser_phone());
        a.put("province", "广东省");
        a.put("city", "深圳市");
        a.put("area", "南山区");
        a.put("detailed", detailed);
        a.put("status", status);
        Backend.post("home/create", user.getToken(), a);
    }

    /** "name|address|default" of each address the server holds, default first. */
    private List<String> serverAddresses() {
        List<String> out = new ArrayList<>();
        // The server's region text and street are joined with nothing in between, matching how the
        // list shows them.
        Backend.post("home/address", user.getToken(), new HashMap<>()).getAsJsonArray("data").forEach(e -> {
            JsonObject a = e.getAsJsonObject();
            out.add(a.get("user_name").getAsString() + "|" + a.get("detailReceivAddress").getAsString()
                    + a.get("detailed").getAsString() + "|" + a.get("status").getAsString());
        });
        return out;
    }

    private static MyActivity open(int index) {
        // Opens MyActivity on page 5 with the given index; the tests pass 2 for the address list.
        return Backend.buildActivity(MyActivity.class,
                MyActivity.getIntent(RuntimeEnvironment.getApplication(), 5, index)).setup().get();
    }

    private static <T extends Fragment> T fragment(MyActivity activity, Class<T> type) {
        // Fragments are tagged with their class name, so the wait ends once this one has been
        // added.
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static List<View> rows(MyActivity activity) {
        RecyclerView rv = fragment(activity, AddressFragment.class).getView().findViewById(R.id.address_recycler);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Keeps only children that hold an address_home view, so any other child of the list
            // is skipped.
            if (rv.getChildAt(i).findViewById(R.id.address_home) != null) {
                out.add(rv.getChildAt(i));
            }
        }
        return out;
    }

    /** "name|address|default" of each row as the list shows it. */
    private static List<String> shown(MyActivity activity) {
        List<String> out = new ArrayList<>();
        for (View row : rows(activity)) {
            ViewGroup name = row.findViewById(R.id.address_name);
            // The name container's first TextView holds the name, and the default flag is the
            // check view's selected state.
            out.add(((TextView) name.getChildAt(0)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.address_home)).getText() + "|"
                    + row.findViewById(R.id.address_check_default).isSelected());
        }
        return out;
    }

    private static <T> void await(T expected, Supplier<T> actual) {
        try {
            Backend.waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
        }
    }

    private static void awaitToast(String text) {
        await(text, ShadowToast::getTextOfLatestToast);
    }

    private static void click(View view) {
        view.performClick();
        Backend.waitFor(() -> true);
    }

    /** Opens the region picker and confirms its first province, city and district. */
    private static void pickRegion(View opener) {
        click(opener);
        // The picker is confirmed only once it is the latest dialog and showing; the tests then
        // expect the region to read 北京北京市东城区.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listShowsTheUsersAddressesDefaultFirst() throws Exception {
        // The default address is added second but must be listed first.
        serverAddress("张三", "科技园1号", "2");
        serverAddress("李四", "海岸城2号", "1");
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_my_btn).performClick();
        Thread.sleep(600);
        main.findViewById(R.id.my_address).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyActivity activity = Backend.buildActivity(MyActivity.class, intent).setup().get();
        await(Arrays.asList("收货人 : 李四|收货地址 : 广东省深圳市南山区海岸城2号|true",
                "收货人 : 张三|收货地址 : 广东省深圳市南山区科技园1号|false"), () -> shown(activity));
    }

    @Test
    public void addTwoAddresses() {
        MyActivity activity = open(2);
        String[][] input = {{"王五", "人民路3号"}, {"赵六", "解放路4号"}};
        for (String[] a : input) {
            click(activity.findViewById(R.id.add_address_btn));
            AddAddressFragment add = fragment(activity, AddAddressFragment.class);
            JvtdFragmentAddaddressBinding b = DataBindingUtil.getBinding(add.getView());
            b.receivingUser.setText(a[0]);
            b.receivingPhone.setText(user.getUser_phone());
            b.receivingDetailsArea.setText(a[1]);
            pickRegion(b.receivingArea);
            assertEquals("北京北京市东城区", b.receivingArea.getText().toString());
            click(b.receivingSaveBtn);
            awaitToast("添加成功");
            // Waits for the add screen to close before the next round opens a new one.
            Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AddAddressFragment.class.getName()) == null);
        }
        String region = "北京北京市东城区";
        // New addresses are stored with status 2, with none made default, in the order they were
        // added.
        assertEquals(Arrays.asList("王五|" + region + "人民路3号|2", "赵六|" + region + "解放路4号|2"), serverAddresses());
        await(Arrays.asList("收货人 : 王五|收货地址 : " + region + "人民路3号|false",
                "收货人 : 赵六|收货地址 : " + region + "解放路4号|false"), () -> shown(activity));
    }

    @Test
    public void regionsAskedForTwiceAtOnceKeepOneCityListPerProvince() {
        ProvincesUtils regions = ProvincesUtils.getInstance(RuntimeEnvironment.getApplication())
                .wipeOffProvinces(Collections.singletonList(ProvincesUtils.DYD_ID));
        // A one-element array lets the anonymous listener count its calls.
        int[] loaded = {0};
        ProvincesUtils.OnObtainListener listener = new ProvincesUtils.OnObtainListener() {
            @Override
            public void onObtainSuccess(List<ProvincesBean> provinces, List<List<ProvincesBean>> cities,
                                        List<List<List<ProvincesBean>>> areas) {
                loaded[0]++;
            }

            @Override
            public void onObtainFailed() {
            }
        };
        // Two loads are started back to back, and the wait needs both callbacks.
        regions.getProvincesData(listener);
        regions.getProvincesData(listener);
        Backend.waitFor(() -> loaded[0] == 2);
        // One city list and one area list per province means the second load did not append a
        // second copy.
        assertEquals(regions.getProvincesBeans().size(), regions.getCityBeans().size());
        assertEquals(regions.getProvincesBeans().size(), regions.getAreaBeans().size());
    }

    @Test
    public void addShowsTheFirstMissingField() {
        MyActivity activity = open(2);
        click(activity.findViewById(R.id.add_address_btn));
        JvtdFragmentAddaddressBinding b = DataBindingUtil.getBinding(fragment(activity, AddAddressFragment.class).getView());
        // Each save shows only the first missing or wrong field, in the order name, phone,
        // detailed address, region.
        click(b.receivingSaveBtn);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        b.receivingUser.setText("王五");
        b.receivingPhone.setText("12345");
        click(b.receivingSaveBtn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.receivingPhone.setText(user.getUser_phone());
        click(b.receivingSaveBtn);
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        b.receivingDetailsArea.setText("人民路3号");
        click(b.receivingSaveBtn);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // No refused save reached the server.
        assertEquals(new ArrayList<>(), serverAddresses());
    }

    @Test
    public void editAnAddressAndMakeItTheDefault() {
        serverAddress("张三", "科技园1号", "1");
        serverAddress("李四", "海岸城2号", "2");
        MyActivity activity = open(2);
        await(2, () -> rows(activity).size());
        // Row 1 is 李四, the non-default address, because the default is listed first.
        click(rows(activity).get(1).findViewById(R.id.address_edit));
        JvtdFragmentEditaddressBinding b = DataBindingUtil.getBinding(fragment(activity, EditAddressFragment.class).getView());
        assertEquals("李四", b.userName.getText().toString());
        assertEquals("广东省深圳市南山区", b.userArea.getText().toString());
        b.userName.setText("李四四");
        pickRegion(b.areaIcon);
        assertEquals("北京北京市东城区", b.userArea.getText().toString());
        // Ticking the default check makes the edited address the new default; the server then
        // holds it as status 1 and the old default as 2.
        click(b.addAddressCheck);
        click(b.saveAddressBtn);
        awaitToast("修改成功");
        assertEquals(Arrays.asList("李四四|北京北京市东城区海岸城2号|1", "张三|广东省深圳市南山区科技园1号|2"), serverAddresses());
        await(Arrays.asList("收货人 : 李四四|收货地址 : 北京北京市东城区海岸城2号|true",
                "收货人 : 张三|收货地址 : 广东省深圳市南山区科技园1号|false"), () -> shown(activity));
    }

    /** A save that fails leaves the address's region to the next edit. */
    @Test
    public void aFailedSaveKeepsTheRegionForTheNextEdit() {
        serverAddress("李四", "海岸城2号", "2");
        MyActivity activity = open(2);
        await(1, () -> rows(activity).size());
        click(rows(activity).get(0).findViewById(R.id.address_edit));
        JvtdFragmentEditaddressBinding b = DataBindingUtil.getBinding(fragment(activity, EditAddressFragment.class).getView());
        b.userName.setText("李四四");
        // With the server stopped, the save fails with the network-error toast.
        Backend.stopServer();
        click(b.saveAddressBtn);
        awaitToast("网络异常，请稍后重试");
        activity.onBackPressed();
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(EditAddressFragment.class.getName()) == null);
        click(rows(activity).get(0).findViewById(R.id.address_edit));
        b = DataBindingUtil.getBinding(fragment(activity, EditAddressFragment.class).getView());
        // Reopening the edit screen must still show the address's stored region.
        assertEquals("广东省深圳市南山区", b.userArea.getText().toString());
    }

    @Test
    public void deleteAnAddress() {
        serverAddress("张三", "科技园1号", "1");
        serverAddress("李四", "海岸城2号", "2");
        MyActivity activity = open(2);
        await(2, () -> rows(activity).size());
        // Deletes 李四, the second row; a CommonDialog asks first, and its right button confirms.
        click(rows(activity).get(1).findViewById(R.id.address_delete));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        assertEquals("确定删除该收货地址吗？",
                ((TextView) dialog.getDialog().findViewById(R.id.common_dialog_title)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.common_dialog_right));
        awaitToast("删除成功~");
        assertEquals(Arrays.asList("张三|广东省深圳市南山区科技园1号|1"), serverAddresses());
        // Only the default address is left, both on the server and in the list.
        await(Arrays.asList("收货人 : 张三|收货地址 : 广东省深圳市南山区科技园1号|true"), () -> shown(activity));
    }

    @Test
    public void pickTheDeliveryAddressForAnExchange() {
        serverAddress("张三", "科技园1号", "1");
        serverAddress("李四", "海岸城2号", "2");
        DetailsActivity details = Backend.buildActivity(DetailsActivity.class,
                DetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "6")).setup().get();
        View convert = details.findViewById(R.id.cdetails_convert_btn);
        Backend.waitFor(convert::isEnabled);
        click(convert);
        Fragment confirm = details.getSupportFragmentManager().findFragmentByTag(ConvertFragment.class.getName());
        TextView address = confirm.getView().findViewById(R.id.convert_address);
        // The confirm screen fills in the default address by itself.
        await("广东省深圳市南山区科技园1号", () -> address.getText().toString());
        // Tapping the address opens the address list as a picker.
        click(address);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyActivity picker = Backend.buildActivity(MyActivity.class, intent).setup().get();
        await(2, () -> rows(picker).size());
        // Picking row 1, the non-default address, finishes the picker and puts that address on the
        // confirm screen.
        click(rows(picker).get(1));
        assertTrue(picker.isFinishing());
        assertEquals("广东省深圳市南山区海岸城2号", address.getText().toString());
    }
}
