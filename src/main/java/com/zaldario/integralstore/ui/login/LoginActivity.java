/*
 * Hosts the login flow by inflating a base frame layout and loading LoginFragment into it as the
 * root fragment. It also watches every touch-down: if the focused view is a JvtdClearEditText and
 * the touch lands outside its on-screen rectangle, the soft keyboard is hidden. The event is then
 * passed on unchanged. The status bar overrides ask for an immersive bar in color_empty, without
 * black text.
 */
package com.zaldario.integralstore.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.ui.login.pwdLogin.LoginFragment;
import com.zaldario.widget.editText.JvtdClearEditText;

/**
 * 登录页面.
 * <p>
 * 主act只负责统一背景和副act跳转
 */
public class LoginActivity extends BaseMvpActivity {

    //跳转入口
    public static Intent getIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_base);
    }

    @Override
    protected void initViewAndData() {
        loadRootFragment(R.id.base_frame_layout, LoginFragment.newInstance());
    }

    private static InputMethodManager imm;

    /**
     * Returns true only when v is a JvtdClearEditText and the touch lies outside its bounds. For
     * null or any other view it returns false, so the keyboard stays up.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof JvtdClearEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a field at (40, 200) with width 300 and height 80 spans x 40–340 and y
            // 200–280, so a touch at (100, 300) lies below it and the method returns true. The
            // comparisons are strict, so a touch exactly on an edge also counts as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom));
        }
        return false;
    }

    public static Boolean hideInputMethod(Context context, View v) {
        // The manager is stored in a static field on every call; if the service is null, the
        // method returns false without touching the view.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so drags and lifts never hide the keyboard. Both branches
        // still forward the event to super, so normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v);
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isImmersionBar() {
        return true;
    }

    @Override
    public boolean setStatusBarTextBlack() {
        return false;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.color_empty;
    }
}
