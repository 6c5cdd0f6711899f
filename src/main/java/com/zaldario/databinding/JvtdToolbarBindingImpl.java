/*
 * Binds one string variable, title, to the text of the TextView inside a Toolbar. setTitle, or
 * setVariable with BR.title, stores the value, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later reads and clears the flags under the
 * same lock and, if either bit is set, writes the stored title into the TextView.
 */
package com.zaldario.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zaldario.BR;

/**
 * Binding for the library layout jvtd_toolbar: a Toolbar (slot 0) whose centred TextView
 * (slot 1) shows the variable title.
 */
public class JvtdToolbarBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Toolbar mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mTitle;

    // dirty bits: 0x1 title, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JvtdToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tagged views under root and returns them by slot, here two; with
        // no includes and no id-only views both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (Toolbar) bindings[0];
        // Clearing the tags keeps these views from being bound again as part of another layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass then writes the initial title, which is null until setTitle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with the full-rebind bit; executeBindings
            // treats 0x2 like a title change, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.title; any other id is left unset and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // A value that is not a String throws ClassCastException here.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so the change is either seen by the current pass or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setTitle("A") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // TextView shows A.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
