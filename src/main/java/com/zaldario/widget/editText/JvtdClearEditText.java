package com.zaldario.widget.editText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框
 * <p>
 * While the field has focus and text, a clear icon shows at its right end; tapping the icon
 * empties the field. The icon is the drawableRight given in XML, or a system one when none is.
 */
public class JvtdClearEditText extends AppCompatEditText {

    /** 清除图标 */
    private Drawable mClearDrawable;

    public JvtdClearEditText(Context context) {
        super(context);
        init();
    }

    public JvtdClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JvtdClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable (left, top, right, bottom). The icon is kept here even
        // while it is hidden.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            // The system icon is large, so it is sized to the text height.
            int size = (int) (getTextSize() * 1.2f);
            // setCompoundDrawables draws with the drawable's own bounds, so the system icon needs
            // them set. A 40 px text size gives a 48 px square.
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the superclass constructor, before init has set the icon.
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only acts while the icon is shown. The hit area runs from the drawable's left edge to
        // the inner padding: width 600, total right padding 80 and padding 16 give x from 520 to
        // 584.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Emptying the text triggers onTextChanged, which hides the icon.
            setText("");
            // Consuming the up event keeps the tap from moving the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 有焦点且有内容时显示清除图标
     */
    private void updateClearIcon() {
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The other three drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
