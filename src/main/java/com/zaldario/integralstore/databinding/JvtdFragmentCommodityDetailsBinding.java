/*
 * Binds the commodity-details layout to typed view fields and passes binding work on to two
 * included layouts, the toolbar and the head. The constructor maps the inflated tree once into a
 * 9-slot array using sIncludes and sViewsWithIds. It casts each slot to its field, registers both
 * included bindings as contained, and schedules the first rebind. The layout has no variables of
 * its own, so executeBindings only drains its dirty flags and runs both children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both children. Instances come from the
 * static inflate and bind methods, and bind rejects a root whose tag does not name this layout.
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

import com.zaldario.integralstore.BR;

public class JvtdFragmentCommodityDetailsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 9 is the slot count and matches the array size in the constructor. setIncludes(1, ...)
    // says the view in slot 1, the collapsing toolbar layout, hosts the head layout, whose binding
    // lands in slot 3. Slot 0, the root, hosts the toolbar layout, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,new String[]{"jvtd_fragment_commodity_head"},new int[]{3},new int[]{com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_head});
    sIncludes.setIncludes(0,new String[]{"jvtd_include_toolbar"},new int[]{2},new int[]{com.zaldario.integralstore.R.layout.jvtd_include_toolbar});
    // Views that have an id but no binding expression get slots 4 to 8 here, so mapBindings can
    // place them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldario.integralstore.R.id.commodify_coordinatorLayout, 4);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.app_bar_layout, 5);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.web, 6);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_back_home, 7);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_convert_btn, 8);
  }
  // views
  @NonNull
  public final android.support.design.widget.AppBarLayout appBarLayout;
  @NonNull
  public final android.widget.TextView cdetailsBackHome;
  @NonNull
  public final android.widget.Button cdetailsConvertBtn;
  @Nullable
  public final com.zaldario.integralstore.databinding.JvtdFragmentCommodityHeadBinding cdetailsHead;
  @Nullable
  public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding cdetailsToolbar;
  @NonNull
  public final android.support.design.widget.CoordinatorLayout commodifyCoordinatorLayout;
  @NonNull
  public final android.support.design.widget.CollapsingToolbarLayout mainHomeCollapsingToolbarLayout;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final com.zaldario.integralstore.widget.x5webview.X5WebView web;

  public JvtdFragmentCommodityDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observed local fields, matching the two cases in onFieldChange: 0 for
    // the head and 1 for the toolbar.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
    this.cdetailsBackHome = (android.widget.TextView) bindings[7];
    this.cdetailsConvertBtn = (android.widget.Button) bindings[8];
    this.cdetailsHead = (com.zaldario.integralstore.databinding.JvtdFragmentCommodityHeadBinding) bindings[3];
    // setContainedBinding links the included binding to this one so it is run and invalidated
    // along with the parent.
    setContainedBinding(this.cdetailsHead);
    this.cdetailsToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[2];
    setContainedBinding(this.cdetailsToolbar);
    this.commodifyCoordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[4];
    this.mainHomeCollapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
    // Bound views have their marker tag cleared after mapping; the root gets its tag back through
    // setRootTag.
    this.mainHomeCollapsingToolbarLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.web = (com.zaldario.integralstore.widget.x5webview.X5WebView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // The flag mapping lists 0x4 as the bit with no source. Flags 0x1 and 0x2 are not set here
        // because each included binding is invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    cdetailsToolbar.invalidateAll();
    cdetailsHead.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // An unapplied change in either child counts as pending, even when this binding's own flags
    // are zero.
    if (cdetailsToolbar.hasPendingBindings()) {
        return true;
    }
    if (cdetailsHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cdetailsToolbar.setLifecycleOwner(lifecycleOwner);
    cdetailsHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the head binding and 1 is the toolbar binding; any other id is ignored and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCdetailsHead((com.zaldario.integralstore.databinding.JvtdFragmentCommodityHeadBinding) object, fieldId);
      case 1 :
        return onChangeCdetailsToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCdetailsHead(com.zaldario.integralstore.databinding.JvtdFragmentCommodityHeadBinding CdetailsHead, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCdetailsToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding CdetailsToolbar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed under the lock, so a change arriving during the pass is kept
    // for the next one. The copied value is not consulted further, since no view here takes a
    // value from a variable.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // executeBindingsOn applies each child's pending bindings now, so both are current when this
    // pass ends.
    executeBindingsOn(cdetailsToolbar);
    executeBindingsOn(cdetailsHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cdetailsHead
      flag 1 (0x2L): cdetailsToolbar
      flag 2 (0x4L): null
    flag mapping end*/
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (JvtdFragmentCommodityDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_details, null, false), bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the layout tag that inflation sets, so a view from another layout fails
    // here with a RuntimeException instead of being cast into wrong fields.
    if (!"layout/jvtd_fragment_commodity_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JvtdFragmentCommodityDetailsBinding(bindingComponent, view);
  }

  /**
   * Every variableId is answered with true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }
}
