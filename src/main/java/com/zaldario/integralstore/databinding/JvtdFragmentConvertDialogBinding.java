/*
 * Wraps the convert dialog's view tree as typed view references. Each factory ends in either
 * DataBindingUtil or bind, and bind rejects any view that lacks this layout's root tag. The
 * constructor maps four slots, clears that tag, stores the binding on the root and marks it dirty.
 * A binding pass only clears the single dirty bit, so the views' texts and click handling come
 * from whatever code holds this binding.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.R;

/**
 * Binding for the convert dialog layout: the integral text and two buttons; it has no variables,
 * so it only gives typed access to the views.
 */
public class JvtdFragmentConvertDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no includes, the slots come only from the root and the id table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three views with ids take slots 1 to 3 after the root at 0.
        sViewsWithIds.put(R.id.convert_dialog_integral, 1);
        sViewsWithIds.put(R.id.convert_dialog_cancel, 2);
        sViewsWithIds.put(R.id.convert_dialog_confirm, 3);
    }
    // views
    @NonNull
    public final TextView convertDialogCancel;
    @NonNull
    public final TextView convertDialogConfirm;
    @NonNull
    public final TextView convertDialogIntegral;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first; the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JvtdFragmentConvertDialogBinding(DataBindingComponent bindingComponent, View root)
    {
        // No local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        // Slot 0 is the root and slots 1 to 3 follow sViewsWithIds, so the size 4 covers index 3.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.convertDialogCancel = (TextView) bindings[ 2 ];
        this.convertDialogConfirm = (TextView) bindings[ 3 ];
        this.convertDialogIntegral = (TextView) bindings[ 1 ];
        this.mboundView0 = (LinearLayout) bindings[ 0 ];
        // After the layout tag is cleared, calling bind on this root again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first binding pass then runs and leaves hasPendingBindings false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because there are no variables or fields whose changes must
                // be told apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since there is nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are bound; the dialog sets its texts itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so an invalidation from another
            // thread is not dropped.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach false, the new root has no parent while its layout is
        // inflated; bind then checks its tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_convert_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding for the layout's root.
        return android.databinding.DataBindingUtil.<JvtdFragmentConvertDialogBinding>inflate(inflater, R.layout.jvtd_fragment_convert_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag was already cleared by an earlier
        // binding, fails this check.
        if (!"layout/jvtd_fragment_convert_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentConvertDialogBinding(bindingComponent, view);
    }
}
