/*
 * Redeems a points code from the home page's scan screen. The test issues a code on the server,
 * opens ScanResultActivity from MainActivity's right icon, and drives its text field and button.
 * It checks, in order: the refusal of an empty field, then the ConvertDialog showing the code's
 * points together with the server balance, then the refusal of the same code a second time.
 */
package com.zaldario.integralstore.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 20: redeeming a code for points from the home page. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void validCodeShowsItsPointsAndUsedOrEmptyCodeIsRefused() {
        User user = Backend.loginInApp();
        // nanoTime makes the code unique, so it cannot already be used on the server.
        String code = "SHOP" + System.nanoTime();
        Backend.server().issueRedeemCode(code, 120);
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.right_icon).performClick();
        ScanResultActivity scan = Backend.buildActivity(ScanResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText field = scan.findViewById(R.id.scan_edit);

        scan.findViewById(R.id.scan_btn).performClick();
        // With the field empty, pressing the button only shows the scan_convert_null toast.
        assertEquals(scan.getString(R.string.scan_convert_null), ShadowToast.getTextOfLatestToast());

        field.setText(code);
        scan.findViewById(R.id.scan_btn).performClick();
        Backend.waitFor(() -> scan.getSupportFragmentManager().findFragmentByTag("ConvertDialog") != null);
        DialogFragment dialog = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("ConvertDialog");
        assertEquals(scan.getString(R.string.widget_convert_dialog_integral, "120"),
                ((TextView) dialog.getDialog().findViewById(R.id.convert_dialog_integral)).getText().toString());
        // The server balance is already 120 before the dialog is confirmed, so the redeem happens
        // when the scan button is pressed, not on confirm.
        assertEquals("120", Backend.post("user/index", user.getToken(), null)
                .getAsJsonObject("data").get("recode").getAsString());

        dialog.getDialog().findViewById(R.id.convert_dialog_confirm).performClick();
        // The field still holds the same code, so this second press must be refused as already
        // used.
        scan.findViewById(R.id.scan_btn).performClick();
        Backend.waitFor(() -> "该兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
