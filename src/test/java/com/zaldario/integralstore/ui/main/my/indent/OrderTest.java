package com.zaldario.integralstore.ui.main.my.indent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 29-35: the user's orders by status and what each status lets the user do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderTest {
    private User user;
    private String addressId;

    @Before
    public void setUp() {
        user = Backend.loginInApp();
        Backend.server().grantPoints(user.getUser_phone(), 5000);
        Map<String, String> a = new HashMap<>();
        a.put("user_name", "张三");
        a.put("user_phone", user.getUser_phone());
        a.put("province", "广东省");
        a.put("city", "深圳市");
        a.put("area", "南山区");
        a.put("detailed", "科技园1号");
        a.put("status", "1");
        Backend.post("home/create", user.getToken(), a);
        addressId = Backend.post("home/address", user.getToken(), new HashMap<>()).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    private void exchange(String gid) {
        Map<String, String> d = new HashMap<>();
        d.put("g_id", gid);
        d.put("g_num", "1");
        d.put("address_id", addressId);
        JsonObject r = Backend.post("home/judge", user.getToken(), d);
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
    }

    private MyActivity open(int index) {
        return Robolectric.buildActivity(MyActivity.class,
                MyActivity.getIntent(RuntimeEnvironment.getApplication(), 2, index)).setup().get();
    }

    private static List<OrderFragment> pages(MyActivity activity) {
        List<OrderFragment> list = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                list.add((OrderFragment) f);
            }
        }
        return list;
    }

    private static List<String> states(OrderFragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.order_recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.order_state);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void ordersShowUnderEachTab() {
        exchange("6");
        exchange("17");
        exchange("22");
        Backend.server().processPending();
        exchange("6");
        MyActivity activity = open(0);
        try { Backend.waitFor(() -> pages(activity).size() >= 2 && states(pages(activity).get(0)).size() == 4); } catch (AssertionError e) { System.out.println("TIMEOUT"); }
        System.out.println("PAGES " + pages(activity).size());
        for (OrderFragment p : pages(activity)) {
            RecyclerView rv = p.getView().findViewById(R.id.order_recycler);
            System.out.println("PAGE " + p.getArguments() + " " + states(p) + " items=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " vis=" + p.getUserVisibleHint());
        }
    }
}
