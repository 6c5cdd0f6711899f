/*
 * Checks the category result screen, reading its list through the adapter's data. pageTo scrolls
 * to the end and waits for the next page, and tap switches sort tabs and waits for a fresh first
 * page. One test reaches the screen from a home row's more link and pages past a failed request.
 * The other opens category "1" directly and checks that points, sales and newest orders hold,
 * including across a second page.
 */
package com.zaldario.integralstore.ui.main.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.result.adapter.ResultAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 12 and 15: all goods of a home category, sorted by points, sales and newest, and paged. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /**
     * Set by each test before data, pageTo or tap is called; the helpers read it without a null
     * check.
     */
    private RecyclerView list;
    /**
     * Only the sorting test assigns this, and pageTo reads it, so any test that calls pageTo must
     * set it first.
     */
    private View refresh;

    private List<SearchResBean> data() {
        return ((ResultAdapter) list.getAdapter()).getData();
    }

    /** Scrolls to the end so the footer asks for the next page, and waits for it and for pull-to-refresh on again. */
    private void pageTo(int size) {
        // Scrolling to the last loaded item brings the footer into view. Waiting for refresh to be
        // enabled again ensures the load has ended, not just that the size matched.
        list.scrollToPosition(data().size() - 1);
        Backend.waitFor(() -> data().size() == size && refresh.isEnabled());
    }

    /** Taps a sort tab and waits for the new first page (the adapter gets a new list). */
    private List<SearchResBean> tap(ResultActivity activity, int id) {
        List<SearchResBean> before = data();
        activity.findViewById(id).performClick();
        // Compares references, not contents: a tab tap replaces the adapter's list with a new one,
        // so the wait ends once the reply is applied, even if it holds the same goods.
        Backend.waitFor(() -> data() != before);
        return data();
    }

    /**
     * Parses the points or sales strings as ints and checks each neighbouring pair, so a list of
     * zero or one item passes; ascending, 50 then 300 passes while 300 then 50 fails.
     */
    private static void assertOrdered(List<SearchResBean> page, boolean sales, boolean ascending) {
        for (int i = 1; i < page.size(); i++) {
            int a = Integer.parseInt(sales ? page.get(i - 1).getG_sales() : page.get(i - 1).getG_integral());
            int b = Integer.parseInt(sales ? page.get(i).getG_sales() : page.get(i).getG_integral());
            assertTrue(ascending ? a <= b : a >= b);
        }
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void homeMoreOpensAllGoodsOfTheCategoryAndPages() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.main_home_recycler);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.home_super_text).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResultActivity result = Backend.buildActivity(ResultActivity.class, next).setup().get();
        list = result.findViewById(R.id.result_recycler);
        // The first page holds 10 goods, and rows must also be laid out before the first row's
        // name is read.
        Backend.waitFor(() -> data().size() == 10 && list.getChildCount() > 0);
        assertEquals("蓝牙耳机", ((TextView) list.getChildAt(0).findViewById(R.id.result_name)).getText().toString());
        // The second page has to arrive despite a failed first attempt, raising the total to 12.
        Backend.failPageThenRetry(list, result.findViewById(R.id.result_smart), () -> data().size() == 12);
        assertEquals("LED台灯", data().get(11).getG_name());
    }

    @Test
    public void sortsByPointsSalesAndNewestAndPagesInThatOrder() {
        Backend.loginInApp();
        ResultActivity result = Backend.buildActivity(ResultActivity.class,
                ResultActivity.newInstance(RuntimeEnvironment.getApplication(), "1", "1")).setup().get();
        list = result.findViewById(R.id.result_recycler);
        refresh = result.findViewById(R.id.result_smart);
        Backend.waitFor(() -> data().size() == 10);
        // The first tap on the points tab sorts ascending, so the first page starts at 50; after
        // paging, the twelfth item is the highest, 1500.
        assertOrdered(tap(result, R.id.result_integral_btn), false, true);
        assertEquals("50", data().get(0).getG_integral());
        pageTo(12);
        assertEquals("1500", data().get(11).getG_integral());
        // Tapping the same tab again reverses the order, so 1500 now leads.
        assertOrdered(tap(result, R.id.result_integral_btn), false, false);
        assertEquals("1500", data().get(0).getG_integral());
        assertOrdered(tap(result, R.id.result_sales_btn), true, true);
        pageTo(12);
        // The sales order must still hold across the appended second page, not only within the
        // first.
        assertOrdered(data(), true, true);
        // The newest tab must put the good with id "1" first.
        assertEquals("1", tap(result, R.id.result_new_btn).get(0).getG_id());
    }
}
