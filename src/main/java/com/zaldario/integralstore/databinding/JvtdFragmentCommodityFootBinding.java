/*
 * Binds the commodity-foot layout, a nested scroll view whose only child with an id is the details
 * web view, to typed fields. It has no includes and no variables, and it observes no fields, so
 * its single dirty bit only records that an invalidation happened. executeBindings just clears
 * that bit. Callers get an instance through inflate or bind, and bind checks the root tag first.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JvtdFragmentCommodityFootBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldario.integralstore.R.id.details_web, 1);
  }
  // views
  @NonNull
  public final com.zaldario.integralstore.widget.x5webview.X5WebView detailsWeb;
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;

  public JvtdFragmentCommodityFootBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields, so no observable change is routed to onFieldChange.
    super(bindingComponent, root, 0);
    // Two slots: the root in slot 0 and the details web view in slot 1, which is placed by its id
    // from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.detailsWeb = (com.zaldario.integralstore.widget.x5webview.X5WebView) bindings[1];
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    // The root's marker tag is cleared here and restored by setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings reports true until the next executeBindings
        // zeroes it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty or schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags under the lock is the whole pass, since no view here takes a value from an
    // expression.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  @NonNull
  public static JvtdFragmentCommodityFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any custom adapters come from whatever component
    // was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (JvtdFragmentCommodityFootBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_foot, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then hands the detached root to bind, which
    // checks its tag.
    return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_foot, null, false), bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityFootBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root without this layout's tag raises a RuntimeException that names the tag it found.
    if (!"layout/jvtd_fragment_commodity_foot_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JvtdFragmentCommodityFootBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }
}
