/*
 * Hosts one of several personal-account screens in a single activity, choosing the root fragment
 * from an integer type code. Callers build the launch intent through the getIntent overloads,
 * which all end in the six-argument form and store a type, an index and three strings as extras.
 * initViewAndData reads those extras back and maps the type to a fragment placed in the base frame
 * layout. Touch dispatch also watches for presses outside a focused JvtdClearEditText and closes
 * the soft keyboard when one lands there.
 */
package com.zaldario.integralstore.ui.main.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.databinding.JvtdActivityBaseBinding;
import com.zaldario.integralstore.ui.main.my.address.AddressFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.BasicInfoFragment;
import com.zaldario.integralstore.ui.main.my.basicInfo.modify.ModifyFragment;
import com.zaldario.integralstore.ui.main.my.comment.CommentFragment;
import com.zaldario.integralstore.ui.main.my.indent.IndentFragment;
import com.zaldario.integralstore.ui.main.my.integral.IntegralFragment;
import com.zaldario.integralstore.ui.main.my.message.MessageFragment;
import com.zaldario.integralstore.ui.main.my.setting.SettingFragment;
import com.zaldario.integralstore.ui.main.video.VideoFragment;
import com.zaldario.widget.editText.JvtdClearEditText;

public class MyActivity extends BaseMvpActivity {
    /**
     * Extra keys shared by getIntent, which writes them, and initViewAndData, which reads them
     * back; changing one string on only one side silently loses that value.
     */
    private static final String TYPE = "TYPE";
    private static final String INDEX = "INDEX";
    private static final String SELFID = "SELFID";
    private static final String STR = "STR";
    private static final String V_TYPE = "V_TYPE";

    //隐藏键盘
    private static InputMethodManager imm;
    /**
     * Looks up the input method service from the given context and asks it to hide the keyboard
     * attached to the view's window, returning false when the service is unavailable. The service
     * is also kept in the static imm field, which is overwritten on each call. The view must be
     * non-null because its window token is read.
     */
    public static Boolean hideInputMethod(Context context, View view) {
        imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
    /**
     * Returns true only when the focused view is a JvtdClearEditText and the press falls outside
     * its rectangle in window coordinates; any other view, or null, gives false. Example: a field
     * at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250, so a press at (50, 220)
     * returns true. The comparisons are strict, so a press exactly on an edge counts as outside.
     */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof JvtdClearEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }
    /**
     * Shorthand overloads: each fills the extras it lacks with index 0 and empty strings, then
     * delegates to the six-argument form.
     */
    public static android.content.Intent  getIntent(Context context, int type) {
        return getIntent(context,type,0);
    }
    public static android.content.Intent  getIntent(Context context, int type,int index){
        return getIntent(context,type,index,"","","");
    }
    /**
     * This overload puts its string into the STR slot and leaves SELFID empty, so initViewAndData
     * receives it as vCode, not as directSelfId.
     */
    public static android.content.Intent  getIntent(Context context, int type, String selfid){
        return getIntent(context,type,0,"",selfid,"");

    }
    public static android.content.Intent  getIntent(Context context, int type, int index,String selfid){
        return getIntent(context,type,index,selfid,"","");
    }
    public static android.content.Intent  getIntent(Context context, int type, int index,String selfid,String str){
        return getIntent(context,type,index,selfid,str,"");
    }
    /**
     * Every extra is written on every call, so when launched through these methods the string
     * extras read back as empty strings rather than null.
     */
    public static android.content.Intent  getIntent(Context context, int type, int index,String selfid, String str, String vType){
        android.content.Intent intent = new android.content.Intent(context, MyActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(INDEX, index);
        intent.putExtra(SELFID, selfid);
        intent.putExtra(STR, str);
        intent.putExtra(V_TYPE, vType);
        return intent;
    }

    private JvtdActivityBaseBinding dataBinding;
    private int type;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getLayout() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.jvtd_activity_base);
    }

    @Override
    protected void initViewAndData() {
        // Missing extras fall back to type 1, which opens BasicInfoFragment, and index 0.
        type = getIntent().getIntExtra(TYPE, 1);
        int indexType = getIntent().getIntExtra(INDEX, 0);
        String directSelfId = getIntent().getStringExtra(SELFID);
        String vCode = getIntent().getStringExtra(STR);
        String vType = getIntent().getStringExtra(V_TYPE);

        BaseMvpFragment rootFragment = null;
        // Type codes map to fragments: 1 BasicInfoFragment, 2 IndentFragment at the given tab
        // index, 3 VideoFragment with every extra, 4 IntegralFragment, 5 AddressFragment with type
        // and index, 6 CommentFragment, 7 MessageFragment, 9 SettingFragment, and 10 to 13
        // ModifyFragment with the type and the STR value. A code with no case, such as 8, leaves
        // rootFragment null when it reaches loadRootFragment.
        switch (type) {
            case 1:
                rootFragment = BasicInfoFragment.newInstance();
                break;
            case 2:
                rootFragment = IndentFragment.newInstance(indexType);
                break;
            case 3:
                rootFragment = VideoFragment.newInstance(type, indexType, directSelfId, vCode, vType);
                break;
            case 4:
                rootFragment = IntegralFragment.newInstance();
                break;
            case 5:
                rootFragment = AddressFragment.newInstance(type, indexType);
                break;
            case 6:
                rootFragment = CommentFragment.newInstance();
                break;
            case 7:
                rootFragment = MessageFragment.newInstance();
                break;
            case 9:
                rootFragment = SettingFragment.newInstance();
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                rootFragment = ModifyFragment.newInstance(type, vCode);
                break;
        }
        loadRootFragment(R.id.base_frame_layout, rootFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and the focused view is read at that moment; moves
        // and releases go straight to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v);       //调用手动隐藏输入键盘方法
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // hideKeyboard runs before super.onDestroy, ahead of the base class teardown.
        hideKeyboard();
        super.onDestroy();
    }
}
