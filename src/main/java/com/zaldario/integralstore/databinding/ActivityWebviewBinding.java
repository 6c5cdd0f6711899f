/*
 * Data-binding class for the activity_webview layout: it holds the root LinearLayout, an X5WebView
 * and an included toolbar binding, and loads the bound url into the web view. Setting url or
 * invalidating sets bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and calls DataBindingUtils.loadX5Weburl when the url bit or the
 * full-invalidation bit is set. Invalidation, pending checks, the lifecycle owner and binding
 * execution are passed on to the included toolbar binding.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.utils.DataBindingUtils;
import com.zaldario.integralstore.widget.x5webview.X5WebView;

public class ActivityWebviewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final X5WebView web;
  @Nullable
  public final JvtdIncludeToolbarBinding webToolbar;
  /**
   * Bit 1 marks a toolbar change, bit 2 a new url, bit 4 a full invalidation; -1 starts with every
   * bit set until the constructor's invalidateAll sets it to 4.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private String mUrl;

  public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of observed local fields, here only the included toolbar at local id 0.
    super(bindingComponent, root, 1);
    // Three view slots: 0 the root, 1 the web view, 2 the included toolbar, as placed by
    // sIncludes.
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.web = (X5WebView) bindings[1];
    this.web.setTag(null);
    this.webToolbar = (JvtdIncludeToolbarBinding) bindings[2];
    setContainedBinding(this.webToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWebviewBinding) DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag check rejects views inflated from another layout, throwing instead of casting the
    // wrong views.
    if (!"layout/activity_webview_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebviewBinding(bindingComponent, view);
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    webToolbar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (webToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.url is accepted; any other id returns false so the caller knows it was not set.
    if (BR.url == variableId) {
      setUrl((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized (this) {
      // Sets bit 2 so the next executeBindings reloads the page.
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  @Nullable
  public String getUrl() {
    return this.mUrl;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    webToolbar.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeWebToolbar((JvtdIncludeToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeWebToolbar(JvtdIncludeToolbarBinding WebToolbar, int fieldId) {
    // Only a whole-object change of the toolbar marks bit 1; other field ids return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    String url = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    url = this.mUrl;
    // Mask 6 covers bits 2 and 4; for example after setUrl the flags are 2, 2&6=2, so the url
    // loads, while a toolbar-only change (1) gives 1&6=0 and skips it.
    if ((dirtyFlags & 6) != 0) {
      DataBindingUtils.loadX5Weburl(this.web, url);
    }
    executeBindingsOn(webToolbar);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Layout slot 0 includes jvtd_include_toolbar into binding index 2.
    sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{2}, new int[]{R.layout.jvtd_include_toolbar});

    sViewsWithIds = null;
  }
}
