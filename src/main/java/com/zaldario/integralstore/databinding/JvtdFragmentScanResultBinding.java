/*
 * Binds the jvtd_fragment_scan_result layout to typed fields: a root LinearLayout, an included
 * toolbar, a JvtdClearEditText and a Button. The static tables give the four slots that
 * mapBindings fills, and the constructor casts them. The invalidation, pending, lifecycle and
 * execution methods pass through to the toolbar binding, the only observed field. The factories
 * either check the root tag in bind or hand the layout id to DataBindingUtil.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentScanResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the toolbar include, and 2 and 3 the edit field and button.
        // The same 4 goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs directly off the slot-0 root, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_edit, 2);
        sViewsWithIds.put(R.id.scan_btn, 3);
    }

    @NonNull
    public final LinearLayout activityWechatCapture;
    @NonNull
    public final Button scanBtn;
    @NonNull
    public final JvtdClearEditText scanEdit;
    @Nullable
    public final JvtdIncludeToolbarBinding toolbar;
    /**
     * Bit 0x1 is set by toolbar changes and 0x2 by invalidateAll. The initial -1 keeps every bit
     * set until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentScanResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills slots by the view tag and the id table, so bindings[2] is the view with id
        // scan_edit.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityWechatCapture = (LinearLayout) bindings[0];
        // The root is exposed as a public field here. Its layout tag is cleared after mapping, and
        // setRootTag then attaches this binding.
        this.activityWechatCapture.setTag(null);
        this.scanBtn = (Button) bindings[3];
        this.scanEdit = (JvtdClearEditText) bindings[2];
        this.toolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // Makes the toolbar observed field 0, matching the count of one passed to super.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it drops a pending toolbar bit, which the full
            // rebind covers.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar as well, since executeBindings only runs its work.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; any variable id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar; onChangeToolbar sets bit 0x1 and asks for a rebind only
                // when the change is BR._all.
                return onChangeToolbar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(JvtdIncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so updates made during the pass mark the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar's pending bindings run; this pass sets nothing on the edit field or the
        // button.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static JvtdFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JvtdFragmentScanResultBinding>inflate(inflater, R.layout.jvtd_fragment_scan_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply before bind checks the tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_scan_result, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentScanResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentScanResultBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, such as the root of jvtd_fragment_search, has a different
        // tag and throws here with that tag in the message.
        if (!"layout/jvtd_fragment_scan_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentScanResultBinding(bindingComponent, view);
    }
}
