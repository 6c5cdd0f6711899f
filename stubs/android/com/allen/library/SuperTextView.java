// Stand-in for SuperTextView 2.x (com.allen.library.SuperTextView), which Maven Central does not
// serve: a row with a text on the left and one on the right. From XML it reads app:sLeftTextString
// and app:sRightTextString (declared in the app's res/values/attrs_supertextview.xml, so it uses
// the R of the com.zaldario library).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.R;

public class SuperTextView extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = addText(context, "#333333", 15, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = addText(context, "#999999", 14, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only sLeftTextString and sRightTextString are read here; the library's other attributes,
        // such as colours, sizes and icons, are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        a.recycle();
    }

    private TextView addText(Context context, String color, int sizeSp, LayoutParams params) {
        TextView view = new TextView(context);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setSingleLine();
        addView(view, params);
        return view;
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }
}
