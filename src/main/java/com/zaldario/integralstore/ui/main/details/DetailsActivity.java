/*
 * Shell activity for the goods detail page: it reads the goods id from its intent and loads a
 * DetailsFragment built with that id into the base frame layout. It also watches touch-downs
 * across the whole window and closes the soft keyboard when the user taps outside a focused
 * clear-edit field, using isShouldHideInput to test the position and hideInputMethod to close the
 * keyboard.
 */
package com.zaldario.integralstore.ui.main.details;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.widget.editText.JvtdClearEditText;

/**
 * 商品详细页
 * <p>
 */
public class DetailsActivity extends BaseMvpActivity {

    /**
     * Extra key shared by getIntent and initViewAndData; both must use the same key.
     */
    private final static String GID = "GID";

    public static Intent getIntent(Context context, String gid) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra(GID, gid);
        return intent;
    }

    private String gid;
    private static InputMethodManager imm;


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
        // The id may be null if the extra was not set; it is passed to the fragment as it is.
        if (getIntent() != null) {
            gid=getIntent().getStringExtra(GID);
            loadRootFragment(R.id.base_frame_layout, DetailsFragment.newInstance(gid));
        }
    }


    /**
     * 软键盘处理
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the view is a JvtdClearEditText and the touch falls outside its
        // on-window rectangle; any other view, including null, gives false.
        if (v != null && (v instanceof JvtdClearEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons put edges outside: with left 0 and width 100, a touch at x = 100
            // is not less than right, so the keyboard is hidden.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static Boolean hideInputMethod(Context context, View v) {
        // The manager is stored in a static field on each call; false is returned when the service
        // is unavailable.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so one gesture closes the keyboard at most once, and the
        // event is always passed on so the tapped view still gets it.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(isShouldHideInput(v, event)){
                hideInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
