/*
 * Binds the jvtd_fragment_message layout: a root LinearLayout, a SmartRefreshLayout wrapping a
 * RecyclerView, and an included toolbar layout with its own JvtdIncludeToolbarBinding. No variable
 * of its own is ever stored, so its work is keeping the included binding in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding.
 * A whole-binding change reported for the toolbar marks this binding dirty, so the next pass runs
 * the toolbar's bindings again.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JvtdFragmentMessageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 4 slots. The view in slot 0 holds one include,
        // jvtd_include_toolbar, which goes into slot 1 and which mapBindings inflates with its own
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"jvtd_include_toolbar"},
            new int[] {1},
            new int[] { com.zaldario.integralstore.R.layout.jvtd_include_toolbar});
        // Slots 2 and 3 are found by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_smart, 2);
        sViewsWithIds.put(R.id.message_recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView messageRecycler;
    @NonNull
    public final SmartRefreshLayout messageSmart;
    /**
     * Holds the child binding for the included toolbar, taken from slot 1. The constructor passes
     * it to setContainedBinding.
     */
    @Nullable
    public final JvtdIncludeToolbarBinding messageToolbar;

    /**
     * Also invalidates the toolbar binding, so one call marks both for a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        messageToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the toolbar binding has flags set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner down, so the included layout observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.messageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar binding. Its whole-binding change sets bit 0x1 and returns true to ask
     * for a rebind. Other slots and property ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageToolbar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageToolbar(JvtdIncludeToolbarBinding MessageToolbar, int fieldId) {
        // 0: whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then resets this to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes one observable slot to the base class, matching the toolbar case in onFieldChange.
     * mapBindings fills four view slots.
     */
    public JvtdFragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageRecycler = (RecyclerView) bindings[3];
        this.messageSmart = (SmartRefreshLayout) bindings[2];
        this.messageToolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.messageToolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes no views of its own. It only clears the flags and then runs the toolbar binding's
     * pass from within this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageToolbar);
    }
    @NonNull
    public static JvtdFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentMessageBinding)DataBindingUtil.<JvtdFragmentMessageBinding>inflate(inflater, R.layout.jvtd_fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.jvtd_fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the marker tag before building, so a view from another layout fails here with
     * RuntimeException.
     */
    @NonNull
    public static JvtdFragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentMessageBinding(bindingComponent, view);
    }
}
