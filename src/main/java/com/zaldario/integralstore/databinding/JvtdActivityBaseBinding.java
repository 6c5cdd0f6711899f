/*
 * Data-binding class for the jvtd_activity_base layout, whose root is a single FrameLayout. It has
 * no variables and no observed fields, so the dirty flag only tracks a pending full rebind, and
 * executeBindings has nothing to apply beyond clearing it.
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
import android.widget.FrameLayout;

public class JvtdActivityBaseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final FrameLayout baseFrameLayout;
  /**
   * Starts at -1 with every bit set; invalidateAll in the constructor replaces it with 1, the only
   * bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public JvtdActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, which is why the switch in onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // One slot, the root FrameLayout at index 0, with no includes and no extra id map.
    Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.baseFrameLayout = (FrameLayout) bindings[0];
    this.baseFrameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static JvtdActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_activity_base, null, false), bindingComponent);
  }

  @NonNull
  public static JvtdActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (JvtdActivityBaseBinding) DataBindingUtil.<JvtdActivityBaseBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_activity_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JvtdActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JvtdActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged as this layout's root is accepted; anything else throws before the
    // constructor runs.
    if (!"layout/jvtd_activity_base_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JvtdActivityBaseBinding(bindingComponent, view);
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the constructor's 1, reports pending work until
      // executeBindings runs.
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
   * Takes and zeroes the flags under the lock, after which hasPendingBindings returns false; no
   * view is updated.
   */
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

  static {
    // No included layouts and no id-only views, so mapBindings locates the root by its tag alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
}
