/*
 * Binds GuideActivity's view pager by id from a view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.zaldario.integralstore.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldario.integralstore.R;
import com.zaldario.widget.viewPager.JvtdViewPager;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a JvtdViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_page_view, "field 'mViewPager'", JvtdViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
