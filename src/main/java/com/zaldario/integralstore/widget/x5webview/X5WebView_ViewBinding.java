/*
 * Binds three child views of an X5WebView to its fields by resource id, and clears those fields
 * again on unbind. The constructor must run after the views exist, and unbind may be called only
 * once.
 */
package com.zaldario.integralstore.widget.x5webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldario.integralstore.R;
import com.tencent.smtt.sdk.WebView;

public class X5WebView_ViewBinding implements Unbinder {
  private X5WebView target;

  @UiThread
  public X5WebView_ViewBinding(X5WebView target) {
    // The X5WebView itself is the view that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public X5WebView_ViewBinding(X5WebView target, View source) {
    this.target = target;

    // This call throws if the id is missing or the view has the wrong type. The quoted field name
    // only appears in that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.x5webview_pg, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mWebView'", WebView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.x5webview_host, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebView target = this.target;
    // A second unbind call fails at this point, because the first call already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binding object never holds on to
    // the view afterwards.
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
    target.mTextView = null;
  }
}
