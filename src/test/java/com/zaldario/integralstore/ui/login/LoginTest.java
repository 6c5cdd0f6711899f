/*
 * Runs the login activity's fragments against the stub server. Activities are built through
 * Backend so they are closed after each test, and fragments are found by their class name, used as
 * the fragment tag. Fields and buttons are driven by view id. Results are read from the latest
 * toast, the next started intent and the shadow dialog. Server replies are awaited with
 * Backend.waitFor, while local checks are asserted straight after the click. Codes the app asks
 * for are read back with the server's lastCode.
 */
package com.zaldario.integralstore.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.ui.login.forgetPwd.ResetPwdFragment;
import com.zaldario.integralstore.ui.login.pwdLogin.LoginFragment;
import com.zaldario.integralstore.ui.login.regist.InputCodeFragment;
import com.zaldario.integralstore.ui.login.regist.RegistFragment;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.ui.webview.WebViewActivity;
import com.zaldario.integralstore.widget.x5webview.X5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Jobs 4-8: privacy notice, log in, register, forgotten password, agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * This is a field because the lambda passed to waitFor in nextStarted cannot assign a local
     * variable.
     */
    private Intent next;

    @Before
    public void setUp() {
        Backend.server();
    }

    @After
    public void closeActivities() {
        // Runs after every test, including failed ones, so activities from one test do not pile up
        // into the next.
        Backend.closeActivities();
    }

    // ------------------------------------------------------------------------------------ jobs

    @Test
    public void privacyNoticeLinksTheAgreementAndDeclineClosesTheApp() {
        LoginActivity activity = Backend.buildActivity(LoginActivity.class).setup().get();
        // The privacy notice is shown while the activity is set up, so the latest dialog is that
        // notice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spanned message = (Spanned) ((TextView) dialog.findViewById(R.id.tv_message_dialog_global)).getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        // The first clickable span must run from its start to the end of the message, so the link
        // is the closing text of the message.
        assertEquals("《星禾APP隐私协议》", message.subSequence(message.getSpanStart(links[0]), message.length()).toString());
        links[0].onClick(dialog.findViewById(R.id.tv_message_dialog_global));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // -1 as the default makes a missing TYPE extra fail the assertion rather than pass it.
        assertEquals(1, page.getIntExtra("TYPE", -1));
        dialog.findViewById(R.id.tv_confirm_dialog_global).performClick();
        assertFalse(dialog.isShowing());
        // Confirming only dismisses the notice; the activity stays open.
        assertFalse(activity.isFinishing());

        // A second, fresh activity shows the notice again, so declining is tested on its own.
        LoginActivity declined = Backend.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_dialog_global).performClick();
        assertTrue(declined.isFinishing());
    }

    @Test
    public void loginShowsTheServersMessageForAWrongPasswordThenOpensMain() {
        User user = Backend.newUser();
        LoginActivity activity = openLogin();
        Fragment login = fragment(activity, LoginFragment.class);
        type(login, R.id.login_phone, user.getUser_phone());
        type(login, R.id.login_pwd, "654321");
        click(login, R.id.login_btn);
        // The wrong password passes the local checks, so the refusal comes from the server; the
        // test therefore waits for its message instead of asserting at once.
        Backend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.login_pwd, "123456");
        click(login, R.id.login_btn);
        // Success is checked four ways: MainActivity is started, the login activity finishes, and
        // both the login flag and the stored user are set.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Backend.dbManager().isLogin());
        assertEquals(user.getUser_phone(), Backend.dbManager().getCurrentUser().blockingFirst().getUser_phone());
    }

    @Test
    public void registerThroughThreeScreensWithTheTextedCodeThenLogIn() throws Exception {
        String phone = Backend.newPhone();
        LoginActivity activity = openLogin();
        Fragment login = fragment(activity, LoginFragment.class);
        type(login, R.id.login_phone, phone);
        click(login, R.id.regist_btn);
        Fragment regist = fragment(activity, RegistFragment.class);
        type(regist, R.id.regist_name, "新用户");
        // Confirms the region dialog at its first entries; the area field then shows the three
        // names joined together.
        pickFirstRegion(regist);
        assertEquals("北京北京市东城区", text(regist, R.id.regist_area));
        // Ticks the agreement box, which registration requires before it goes on.
        click(regist, R.id.check_input_agreement);
        Fragment code = openCodeScreen(regist, R.id.regist_btn);
        // The code screen shows the phone number typed on the login screen, and its title tells
        // registration apart from a password reset.
        assertEquals(phone, text(code, R.id.input_phone));
        assertEquals("注册", text(code, R.id.regist_title));
        enterTextedCode(code, phone);

        // After the right code, registration continues on the same password fragment that the
        // forgotten-password flow uses.
        Fragment reset = fragment(activity, ResetPwdFragment.class);
        type(reset, R.id.reset_pwd, "abc12345");
        type(reset, R.id.reset_again_pwd, "abc12345");
        click(reset, R.id.reset_sumbit_btn);
        Backend.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's success message the app returns to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logging in with the password set here shows that the server stored it.
        logIn(phone, "abc12345");
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCodeAndTheNewOneLogsIn() throws Exception {
        User user = Backend.newUser();
        LoginActivity activity = openLogin();
        Fragment login = fragment(activity, LoginFragment.class);
        type(login, R.id.login_phone, user.getUser_phone());
        Fragment code = openCodeScreen(login, R.id.login_forget_text);
        assertEquals("忘记密码", text(code, R.id.regist_title));
        enterTextedCode(code, user.getUser_phone());

        Fragment reset = fragment(activity, ResetPwdFragment.class);
        type(reset, R.id.reset_pwd, "newpass99");
        type(reset, R.id.reset_again_pwd, "newpass99");
        click(reset, R.id.reset_sumbit_btn);
        Backend.waitFor(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The new password, not the 123456 given by newUser, must now log in.
        logIn(user.getUser_phone(), "newpass99");
    }

    @Test
    public void agreementLinkOfRegistrationOpensTheServedAgreementPage() throws Exception {
        LoginActivity activity = openLogin();
        click(fragment(activity, LoginFragment.class), R.id.regist_btn);
        click(fragment(activity, RegistFragment.class), R.id.tv_input_agreement);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is built into a real WebViewActivity so that its title and loaded
        // address can be checked.
        WebViewActivity web = Backend.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议与隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The page must be the agreement page under the app's base URL, and the stub server must
        // serve it with status 200.
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "web/agreement.html";
        assertEquals(url, ((X5WebView) web.findViewById(R.id.web)).getWebView().getUrl());
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // body.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("协议"));
        }
    }

    // ------------------------------------------------------------------------------------ rules

    @Test
    public void loginChecksPhoneThenPasswordBeforeSending() {
        // These checks run before any request is sent, so each toast is asserted straight after
        // the click.
        Fragment login = fragment(openLogin(), LoginFragment.class);
        click(login, R.id.login_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, Backend.newPhone());
        click(login, R.id.login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Five characters pass the empty check but fail the 6 to 16 length rule.
        type(login, R.id.login_pwd, "12345");
        click(login, R.id.login_btn);
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationNeedsNameAreaAndTheTickedAgreement() {
        LoginActivity activity = openLogin();
        click(fragment(activity, LoginFragment.class), R.id.regist_btn);
        Fragment regist = fragment(activity, RegistFragment.class);
        click(regist, R.id.regist_btn);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_name, "新用户");
        click(regist, R.id.regist_btn);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickFirstRegion(regist);
        click(regist, R.id.regist_btn);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(regist, R.id.check_input_agreement);
        // Ticking twice leaves the box unticked again. The toast list is reset so the assertion
        // sees a new toast and not the earlier one with the same text.
        click(regist, R.id.check_input_agreement);
        ShadowToast.reset();
        click(regist, R.id.regist_btn);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeAndPasswordScreensReportTheirErrors() throws Exception {
        User user = Backend.newUser();
        LoginActivity activity = openLogin();
        Fragment login = fragment(activity, LoginFragment.class);
        // A fresh phone that no user has, so asking for a code fails on the server and the
        // get-code button stays enabled.
        type(login, R.id.login_phone, Backend.newPhone());
        Fragment code = openCodeScreen(login, R.id.login_forget_text);
        click(code, R.id.input_get_code);
        Backend.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(code.getView().findViewById(R.id.input_get_code).isEnabled());
        // With the code field empty the screen refuses locally.
        click(code, R.id.input_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(code, R.id.input_phone, user.getUser_phone());
        // No code has been asked for this phone yet, so the server answers this code with its
        // error message.
        type(code, R.id.input_code, "000000");
        click(code, R.id.input_btn);
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The real code then goes through, leading on to the password screen.
        enterTextedCode(code, user.getUser_phone());
        Fragment reset = fragment(activity, ResetPwdFragment.class);
        // Empty fields, and then two different passwords, are each refused locally with their own
        // toast.
        click(reset, R.id.reset_sumbit_btn);
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.reset_pwd, "abc123");
        type(reset, R.id.reset_again_pwd, "abc124");
        click(reset, R.id.reset_sumbit_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------------------------ helpers

    private LoginActivity openLogin() {
        LoginActivity activity = Backend.buildActivity(LoginActivity.class).setup().get();
        // Every new LoginActivity shows the notice first; confirming it gets it out of the way of
        // the fragments.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_global).performClick();
        return activity;
    }

    private void logIn(String phone, String pwd) {
        Fragment login = fragment(openLogin(), LoginFragment.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Asks for a code, reads it from the server's log, enters it and goes on. */
    private void enterTextedCode(Fragment code, String phone) {
        click(code, R.id.input_get_code);
        // The button is disabled once the code request succeeds, so by then the server has a code
        // recorded for this phone.
        Backend.waitFor(() -> !code.getView().findViewById(R.id.input_get_code).isEnabled());
        type(code, R.id.input_code, Backend.server().lastCode(phone));
        click(code, R.id.input_btn);
        // Waits for the password fragment to appear, which is the sign that the code was accepted;
        // otherwise waitFor times out.
        fragment(code.getActivity(), ResetPwdFragment.class);
    }

    /** The code screen wires its get-code button only if no guarded click came in the last 500 ms. */
    private static Fragment openCodeScreen(Fragment from, int id) throws InterruptedException {
        // Sleeping 600 ms, just over the 500 ms window, lets the next click through the guard.
        Thread.sleep(600);
        Activity activity = from.getActivity();
        click(from, id);
        return fragment(activity, InputCodeFragment.class);
    }

    private void pickFirstRegion(Fragment regist) {
        click(regist, R.id.regist_area);
        // Waits until the latest dialog is a support AlertDialog, so an earlier dialog of another
        // type is not taken for it.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // With a condition that is already true, waitFor only idles the main looper once, letting
        // the dialog's choice reach the form.
        Backend.waitFor(() -> true);
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes each intent it returns, so every call yields a newer
        // start and no intent is seen twice.
        Backend.waitFor(() -> (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next;
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // The wait covers fragment transactions that are committed later on the looper rather than
        // at once.
        Backend.waitFor(() -> ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getName()) != null);
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment fragment, int id) {
        // performClick runs the view's click listener directly, without any touch events.
        fragment.getView().findViewById(id).performClick();
    }

    private static String text(Fragment fragment, int id) {
        // Returns the text as a String so it can be compared with assertEquals.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
