/*
 * Covers search from the main screen's search entry. openSearch logs in and follows the started
 * intent into the search screen, and next pops the most recent started-activity intent.
 * showResults builds the result screen from that intent and waits for the expected number of
 * goods. One test searches twice, first by button and then by the keyboard action, reuses a
 * history entry and clears the history through its confirmation dialog. The other shows that an
 * empty keyword only produces a hint.
 */
package com.zaldario.integralstore.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.result.ResultActivity;
import com.zaldario.integralstore.ui.main.result.adapter.ResultAdapter;
import com.zaldario.integralstore.widget.FlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 and 14: search with history, and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static Intent next() {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SearchActivity openSearch() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.super_text_view).performClick();
        return Backend.buildActivity(SearchActivity.class, next()).setup().get();
    }

    /** Opens the result screen the search started and waits for its goods. */
    private static void showResults(int count) {
        Intent intent = next();
        // The target class is checked first, so a wrong target fails here rather than inside the
        // build.
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        ResultActivity result = Backend.buildActivity(ResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.result_recycler);
        Backend.waitFor(() -> ((ResultAdapter) list.getAdapter()).getData().size() == count);
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void twoSearchesFillTheHistoryWhichClears() {
        SearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.search_clear_text);
        FlowLayout history = search.findViewById(R.id.flowlayout);
        field.setText("充值");
        search.findViewById(R.id.search_btn).performClick();
        showResults(3);
        // The history entry appears only after the search has run, so its count is awaited rather
        // than asserted at once.
        Backend.waitFor(() -> history.getChildCount() == 1);
        field.setText("耳机");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        showResults(1);
        Backend.waitFor(() -> history.getChildCount() == 2);
        // The newest search is listed first in the history.
        assertEquals("耳机", ((TextView) history.getChildAt(0)).getText().toString());
        // Tapping the older entry puts its keyword back in the field and starts that search again,
        // which is why three results are awaited.
        history.getChildAt(1).performClick();
        assertEquals("充值", field.getText().toString());
        showResults(3);

        search.findViewById(R.id.search_clear_btn).performClick();
        // The confirmation is a dialog fragment found by its tag; the history clears only after
        // its positive button is pressed.
        Backend.waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("JvtdAlertDialog") != null);
        DialogFragment dialog = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("JvtdAlertDialog");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> history.getChildCount() == 0);
    }

    @Test
    public void emptyKeywordOnlyShowsTheHint() {
        SearchActivity search = openSearch();
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(search.getString(R.string.search_hint_name), ShadowToast.getTextOfLatestToast());
        // No result screen was started, so the queue of started intents is empty.
        assertNull(next());
    }
}
