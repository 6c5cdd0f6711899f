/*
 * A red rounded count label that attaches itself to a target view when it is built. applyTo swaps
 * the target for a FrameLayout at the same index in the parent, then adds the target and this
 * badge inside it. setBadgePosition casts the badge's layout params to FrameLayout.LayoutParams,
 * so it works only after applyTo, and the constructor keeps that order. The background drawable is
 * kept in a field so its color can change later.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：构造时把目标 View 换成一个 FrameLayout，目标和角标都放在里面，角标默认隐藏。
 * 目标必须已经在布局中（有父布局）。
 */
public class BadgeView extends TextView {

    /**
     * Codes accepted by setBadgePosition; any other value falls back to top right.
     */
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    /**
     * Kept as a field so setBadgeBackgroundColor recolors the same drawable the view draws.
     */
    private final GradientDrawable badgeBackground = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        // An 8 dp radius on a 16 dp minimum height makes a short badge round and a wider one
        // pill-shaped.
        badgeBackground.setCornerRadius(dp(8));
        badgeBackground.setColor(Color.RED);
        setBackground(badgeBackground);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        setPadding(dp(4), 0, dp(4), 0);
        setTextColor(Color.WHITE);
        // Must run before setBadgePosition, which needs the FrameLayout params that applyTo gives
        // this view.
        applyTo(target);
        setBadgePosition(POSITION_TOP_RIGHT);
        setVisibility(View.GONE);
    }

    private void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // The index is read before the removal so the container takes the same slot and the order
        // of siblings is kept.
        int index = parent.indexOfChild(target);
        parent.removeView(target);

        // The container takes the target's place and its layout params (size, weight, margins);
        // the target fills the container unless it had a size of its own.
        FrameLayout container = new FrameLayout(getContext());
        // The target's own params object now sizes the container, so weight and margins still
        // apply in the parent.
        parent.addView(container, index, lp);
        // A size of 0, as used by a weighted LinearLayout child, would shrink the target to
        // nothing inside a FrameLayout, so it becomes MATCH_PARENT. For example, width 0 with
        // weight 1 gives the container the weighted width, and the target fills it.
        int width = lp.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp.height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        container.addView(target, new FrameLayout.LayoutParams(width, height));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
        // Forces a redraw after the shared drawable's color changes.
        invalidate();
    }

    /**
     * @param position POSITION_TOP_LEFT … POSITION_CENTER
     */
    public void setBadgePosition(int position) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (position) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.START | Gravity.TOP;
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.END | Gravity.BOTTOM;
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                break;
            case POSITION_TOP_RIGHT:
            default:
                lp.gravity = Gravity.END | Gravity.TOP;
                break;
        }
        // Setting the params again requests a layout pass so the new gravity takes effect.
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dp(int value) {
        // The result is truncated: at density 2.625, 4 dp is 10.5 and becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
