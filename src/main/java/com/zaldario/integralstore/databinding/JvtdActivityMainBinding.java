/*
 * Data-binding class for the jvtd_activity_main layout, exposing as fields its bottom bar of home,
 * store, video and my buttons with their icons and texts, a release button, a divider view and a
 * NoScrollViewPager. The views are found through the static id-to-index table rather than through
 * binding expressions, so there are no variables or observed fields, and executeBindings only
 * clears the dirty flag.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.widget.NoScrollViewPager;

public class JvtdActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ImageView buttomBarIcon;
  @NonNull
  public final LinearLayout mainBottomBar;
  @NonNull
  public final LinearLayout mainHomeBtn;
  @NonNull
  public final ImageView mainHomeIcon;
  @NonNull
  public final TextView mainHomeText;
  @NonNull
  public final LinearLayout mainMyBtn;
  @NonNull
  public final ImageView mainMyIcon;
  @NonNull
  public final TextView mainMyText;
  @NonNull
  public final TextView mainReleaseBtn;
  @NonNull
  public final LinearLayout mainStoreBtn;
  @NonNull
  public final ImageView mainStoreIcon;
  @NonNull
  public final TextView mainStoreText;
  @NonNull
  public final LinearLayout mainVideoBtn;
  @NonNull
  public final ImageView mainVideoIcon;
  @NonNull
  public final TextView mainVideoText;
  @Nullable
  public final View mainViweLine;
  @NonNull
  public final NoScrollViewPager mainVp;
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll leaves only bit 1.
   */
  private long mDirtyFlags = -1L;

  public JvtdActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields: nothing in this layout notifies the binding of changes.
    super(bindingComponent, root, 0);
    // 18 slots: the root RelativeLayout at 0 plus 17 id views at the indices 1 through 17 from
    // sViewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    // Each index matches sViewsWithIds; for example main_home_btn is put at 5 below, so
    // bindings[5] is cast to the home LinearLayout, and a mismatched index could throw
    // ClassCastException here.
    this.buttomBarIcon = (ImageView) bindings[3];
    this.mainBottomBar = (LinearLayout) bindings[4];
    this.mainHomeBtn = (LinearLayout) bindings[5];
    this.mainHomeIcon = (ImageView) bindings[6];
    this.mainHomeText = (TextView) bindings[7];
    this.mainMyBtn = (LinearLayout) bindings[14];
    this.mainMyIcon = (ImageView) bindings[15];
    this.mainMyText = (TextView) bindings[16];
    this.mainReleaseBtn = (TextView) bindings[17];
    this.mainStoreBtn = (LinearLayout) bindings[8];
    this.mainStoreIcon = (ImageView) bindings[9];
    this.mainStoreText = (TextView) bindings[10];
    this.mainVideoBtn = (LinearLayout) bindings[11];
    this.mainVideoIcon = (ImageView) bindings[12];
    this.mainVideoText = (TextView) bindings[13];
    this.mainViweLine = (View) bindings[1];
    this.mainVp = (NoScrollViewPager) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared once matched; setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The one-argument inflate forms use the default DataBindingComponent and inflate without a
   * parent, so layout params that need a parent are not applied.
   */
  @NonNull
  public static JvtdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_activity_main, null, false), bindingComponent);
  }

  @NonNull
  public static JvtdActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (JvtdActivityMainBinding) DataBindingUtil.<JvtdActivityMainBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JvtdActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag, otherwise a RuntimeException names the tag found.
    if (!"layout/jvtd_activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JvtdActivityMainBinding(bindingComponent, view);
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which here only resets the flag.
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any flag bit remains, from construction or invalidateAll until
      // executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Reads and zeroes the flags inside the lock, so a concurrent invalidateAll is either seen now
   * or left for the next pass.
   */
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  static {
    // No included layouts in this screen.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; these indices fix the constructor's
    // casts, so adding a view needs a new index here and a matching cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_viwe_line, 1);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_vp, 2);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.buttom_bar_icon, 3);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_bottom_bar, 4);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_home_btn, 5);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_home_icon, 6);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_home_text, 7);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_store_btn, 8);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_store_icon, 9);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_store_text, 10);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_video_btn, 11);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_video_icon, 12);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_video_text, 13);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_my_btn, 14);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_my_icon, 15);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_my_text, 16);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.main_release_btn, 17);
  }
}
