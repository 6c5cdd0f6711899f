/*
 * Wraps the view_amount layout and exposes its decrease button, amount field and increase button
 * as fields. The layout has no variables or observed objects, so the single dirty bit set by
 * invalidateAll is only cleared by executeBindings, and no view is written. Any change to the
 * amount or button behavior must happen in the code that holds these view references. Instances
 * come from the static inflate and bind methods, which reject views without the view_amount tag.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldario.integralstore.R;

public class ViewAmountBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All three views are found by id and put in slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.btnDecrease, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.btnIncrease, 3);
    }
    // views
    @NonNull
    public final Button btnDecrease;
    @NonNull
    public final Button btnIncrease;
    @NonNull
    public final EditText etAmount;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAmountBinding(DataBindingComponent bindingComponent, View root) 
    {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);

        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnDecrease = (Button) bindings[ 1 ];
        this.btnIncrease = (Button) bindings[ 3 ];
        this.etAmount = (EditText) bindings[ 2 ];
        this.mboundView0 = (LinearLayout) bindings[ 0 ];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means nothing more than that a bind is pending.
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
        // Every id, known or not, returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots this is never given a field to map, and it always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole effect; hasPendingBindings turns false after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_amount, null, false), bindingComponent);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewAmountBinding>inflate(inflater, R.layout.view_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from view_amount carries this tag; any other view gets a
        // RuntimeException.
        if (!"layout/view_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAmountBinding(bindingComponent, view);
    }
}
