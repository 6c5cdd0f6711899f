/*
 * Arranges children in rows that wrap. onMeasure walks the visible children to find the widest row
 * and the total height of all rows. onLayout repeats the same walk to place them, so the wrap
 * rules in both must stay matched. A gap of 10 dp goes between items in a row and between rows,
 * never at the edges. setFlowLayout rebuilds every child as a styled, single-line tag from the
 * record list, and each tag reports its own text when clicked.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.http.bean.RecordResBean;

import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行。setFlowLayout 用搜索记录生成标签。
 */
public class FlowLayout extends ViewGroup {

    /** 标签之间的横向、纵向间距 */
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(10);
        verticalSpacing = dp(10);
    }

    /**
     * 用搜索记录生成标签，替换原有标签；点击标签回调其文字
     */
    public void setFlowLayout(List<RecordResBean> list, OnItemClickListener listener) {
        // Old tags are cleared first, so a null list leaves the layout empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (RecordResBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(bean.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(getResources().getColor(R.color.color_333));
            textView.setBackgroundResource(R.drawable.widget_flow_tag_bg);
            textView.setPadding(dp(12), dp(5), dp(12), dp(5));
            textView.setSingleLine(true);
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reads the view's current text rather than the bean, so the callback gets
                    // what is displayed.
                    listener.onItemClick(textView.getText().toString());
                }
            });
            // WRAP_CONTENT params; each tag's size comes from measureChild in onMeasure.
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, as inside a horizontal scroller, every child stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes this layout's specs less its padding, so a tag's width is
            // limited to the content width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A row wraps only when it already holds an item, so an oversized child takes a row of
            // its own with no empty row before it. Example: content width 300, row at 200, spacing
            // 10, next tag 100: 200 + 10 + 100 = 310 > 300, so the tag starts a new row.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing is added only between items, never before the first item in a row.
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        // The last row is added here, with no spacing after it.
        usedHeight += lineHeight;

        // resolveSize takes an EXACTLY size as given and caps the content size at an AT_MOST
        // limit.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // l and r are in the parent's coordinates, so r - l is this view's width; the limit is in
        // its own coordinates.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // left already includes the spacing after the previous child, so this matches the wrap
            // test in onMeasure.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            // The spacing is added after each child, so the next child's position already includes
            // it.
            left += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(String name);
    }
}
