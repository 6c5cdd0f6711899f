/*
 * Hosts SearchFragment in a frame layout and hides the soft keyboard when a touch begins outside
 * the focused JvtdClearEditText.
 */
package com.zaldario.integralstore.ui.main.search;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.widget.editText.JvtdClearEditText;

public class SearchActivity extends BaseMvpActivity {
	
	public static Intent newInstance(Context context) {
		return new Intent(context, SearchActivity.class);
	}
	
	@Override
	protected void getLayout() {
		setContentView(R.layout.jvtd_activity_frame_layout);
	}
	
	@Override
	protected void initViewAndData() {
		loadRootFragment(R.id.frame_layout, SearchFragment.newInstance());
	}
	
	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}
	
	/**
	 * Judge the user's click point whether should hide keyboard when write EditText
	 */
	public static boolean isShouldHideInput(View v, MotionEvent event) {
		// Bounds come from the view's window position plus its size. E.g. left 40, top 100, width
		// 300, height 50 gives right 340 and bottom 150, so a touch at (200, 120) returns false
		// and one at (200, 200) returns true. The comparisons are strict, so a touch exactly on an
		// edge counts as outside.
		if ((v != null) && (v instanceof JvtdClearEditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);

			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();

			return !(event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom);
		}
		// The focused view is not the search field, so leave the keyboard alone
		return false;
	}
	
	/**
	 * 隐藏虚拟键盘
	 */
	public static Boolean hideInputMethod(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Without the input service, nothing is hidden and false comes back; otherwise the
		// service's own result is returned.
		if (imm != null) {
			return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		return false;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the start of a gesture is checked, and the event always goes on to super so the
		// touched view still gets it. A null focus makes isShouldHideInput return false.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View view = getCurrentFocus();
			if (isShouldHideInput(view, ev)) {
				hideInputMethod(this, view);
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
