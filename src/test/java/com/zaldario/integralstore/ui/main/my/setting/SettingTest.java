/*
 * Tests the settings, password-change and phone-change screens of MyActivity. Each is opened
 * through an intent from MyActivity.getIntent with a page number: 9 for settings, 13 for changing
 * the password without logging in, and 12 for changing the phone. Change flows type into fields,
 * ask the server for a texted code through askCode and read it back with lastCode. Results are
 * then checked by logging in directly through registered/login. Logout and account deletion are
 * checked through the dialogs, activities finishing and the stored login state.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.main.my.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 28 and 43-45: change the phone, and from Settings change the password, log out, delete-account dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Written inside the waitFor lambda in nextStarted, which cannot assign a local, and returned
     * from there.
     */
    private Intent next;

    @Before
    public void setUp() {
        // Called before each test, including the test that never logs in.
        Backend.server();
    }

    @After
    public void closeActivities() {
        Backend.closeActivities();
    }

    @Test
    public void changePasswordFromSettingsWithTheTextedCode() {
        User user = Backend.loginInApp();
        MyActivity settings = open(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 9));
        settings.findViewById(R.id.setting_pwd).performClick();
        // Clicking setting_pwd starts another MyActivity, which is built here from the recorded
        // intent.
        MyActivity modify = open(nextStarted());
        assertEquals("修改密码", ((TextView) modify.findViewById(R.id.title)).getText().toString());
        type(modify, R.id.modify_new_phone, user.getUser_phone());
        askCode(modify);
        // lastCode gives the code the server sent to this phone after askCode.
        type(modify, R.id.modify_input_code, Backend.server().lastCode(user.getUser_phone()));
        type(modify, R.id.modify_new_pwd, "changed88");
        type(modify, R.id.modify_again_new_pwd, "changed88");
        modify.findViewById(R.id.modify_save_btn).performClick();
        Backend.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A direct login with the new password must return code 200.
        assertEquals(200, login(user.getUser_phone(), "changed88").get("code").getAsInt());
    }

    @Test
    public void changePasswordChecksItsFieldsBeforeSending() {
        // Opened without logging in. Each save shows only the first failing check, in the order
        // phone, code, new password and matching repeat; "abc123" and "abc321" differ, so the last
        // check fails.
        MyActivity modify = open(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 13));
        modify.findViewById(R.id.modify_save_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_new_phone, Backend.newPhone());
        modify.findViewById(R.id.modify_save_btn).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_input_code, "123456");
        modify.findViewById(R.id.modify_save_btn).performClick();
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_new_pwd, "abc123");
        type(modify, R.id.modify_again_new_pwd, "abc321");
        modify.findViewById(R.id.modify_save_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheStoredUserAndReturnsToLogin() {
        Backend.loginInApp();
        MainActivity main = Backend.buildActivity(MainActivity.class).setup().get();
        MyActivity settings = open(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 9));
        settings.findViewById(R.id.setting_logout).performClick();
        Backend.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        dialog.getDialog().findViewById(R.id.common_dialog_right).performClick();
        // Confirming logout starts LoginActivity and finishes both the main and the settings
        // activity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertFalse(Backend.dbManager().isLogin());
        // The stored user is removed asynchronously, so this waits until getCurrentUser emits
        // nothing.
        Backend.waitFor(() -> Backend.dbManager().getCurrentUser().isEmpty().blockingGet());
    }

    @Test
    public void deleteAccountDialogOnlyInformsAndCancelLeavesSettings() {
        Backend.loginInApp();
        MyActivity settings = open(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 9));
        settings.findViewById(R.id.setting_cancellation).performClick();
        // This dialog is a plain Dialog rather than a tagged fragment, so it is found through
        // ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注销账号", ((TextView) dialog.findViewById(R.id.tv_title_dialog_global)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_message_dialog_global)).getText().toString().contains("400-000-0000"));
        // The confirm button only closes the dialog: settings stays open and the user stays logged
        // in.
        dialog.findViewById(R.id.tv_confirm_dialog_global).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
        assertTrue(Backend.dbManager().isLogin());
        settings.findViewById(R.id.setting_cancellation).performClick();
        // The cancel button finishes the settings activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_dialog_global).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePhoneWithTheTextedCodeAndRejectAnInvalidOne() {
        User user = Backend.loginInApp();
        MyActivity modify = open(MyActivity.getIntent(RuntimeEnvironment.getApplication(), 12, ""));
        assertEquals("修改手机号", ((TextView) modify.findViewById(R.id.title)).getText().toString());
        // Seven digits are rejected before any code is requested.
        type(modify, R.id.modify_new_phone, "1380013");
        modify.findViewById(R.id.modify_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String phone = Backend.newPhone();
        type(modify, R.id.modify_new_phone, phone);
        askCode(modify);
        type(modify, R.id.modify_input_code, Backend.server().lastCode(phone));
        modify.findViewById(R.id.modify_save_btn).performClick();
        Backend.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // registered/login accepts the new phone with password "123456".
        assertEquals(200, login(phone, "123456").get("code").getAsInt());
        // The stored user takes the new phone asynchronously but keeps the same uid.
        Backend.waitFor(() -> phone.equals(Backend.dbManager().getCurrentUser().blockingFirst().getUser_phone()));
        assertEquals(user.getUid(), Backend.dbManager().getCurrentUser().blockingFirst().getUid());
    }

    private void askCode(MyActivity modify) {
        modify.findViewById(R.id.modify_get_code).performClick();
        // The get-code button turning disabled is the sign the test waits for after asking for a
        // code.
        Backend.waitFor(() -> !modify.findViewById(R.id.modify_get_code).isEnabled());
    }

    private static JsonObject login(String phone, String pwd) {
        Map<String, String> data = new HashMap<>();
        data.put("userphone", phone);
        data.put("userpwd", pwd);
        // Sent without a token.
        return Backend.post("registered/login", null, data);
    }

    private static MyActivity open(Intent intent) {
        // Builds and sets up the activity, then gives waitFor a single pass with an always-true
        // condition before returning.
        MyActivity activity = Backend.buildActivity(MyActivity.class, intent).setup().get();
        Backend.waitFor(() -> true);
        return activity;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(MyActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private Intent nextStarted() {
        Backend.waitFor(() -> (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next;
    }
}
