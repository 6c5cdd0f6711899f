/*
 * Opens the main screen's store tab and checks its two linked lists. The left list holds four
 * categories with the first selected, and the right list shows that category's goods in pages of
 * 10. Picking a category replaces the goods, and tapping a goods row opens its details screen. The
 * goods holder is a one-element array so the wait conditions can store the adapter's current list
 * for the assertions that follow.
 */
package com.zaldario.integralstore.ui.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.store.adapter.StoreRightAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 16: the store tab, categories on the left, their goods on the right, paged. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void storeTabBrowsesCategoriesPagesAndOpensGoods() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_store_btn).performClick();
        RecyclerView left = main.findViewById(R.id.store_left_recycler);
        RecyclerView right = main.findViewById(R.id.store_right_recycler);
        // A lambda cannot assign a local, so the latest goods list is kept in this single slot.
        List<StoreRightResBean>[] goods = new List[1];
        Backend.waitFor(() -> left.getChildCount() == 4
                && (goods[0] = ((StoreRightAdapter) right.getAdapter()).getData()).size() == 10);
        // After settle the list is read again, in case the adapter swapped it after the wait
        // ended.
        Backend.settle();
        goods[0] = ((StoreRightAdapter) right.getAdapter()).getData();
        assertTrue(left.getChildAt(0).isSelected());
        assertEquals("蓝牙耳机", goods[0].get(0).getG_name());
        Backend.waitFor(() -> right.getChildCount() > 0);
        // The first row's points label is compared as displayed text, unit included.
        assertEquals("300积分", ((TextView) right.getChildAt(0).findViewById(R.id.store_right_integral)).getText().toString());
        // Another page must arrive after a failed attempt, bringing the first category to 12
        // goods.
        Backend.failPageThenRetry(right, main.findViewById(R.id.store_right_smart),
                () -> (goods[0] = ((StoreRightAdapter) right.getAdapter()).getData()).size() == 12);

        // Choosing the third category must select it and replace the goods with its three items.
        left.getChildAt(2).findViewById(R.id.one_item_layout).performClick();
        Backend.waitFor(() -> (goods[0] = ((StoreRightAdapter) right.getAdapter()).getData()).size() == 3 && right.getChildCount() > 0);
        assertTrue(left.getChildAt(2).isSelected());
        assertEquals("话费充值10元", goods[0].get(0).getG_name());
        right.getChildAt(0).findViewById(R.id.store_layout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the good's id as the GID extra; the first good of the third
        // category has id 17.
        assertEquals("17", next.getStringExtra("GID"));
    }
}
