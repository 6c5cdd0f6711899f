/*
 * Maps the category screen layout into typed fields and passes binding work on to the included
 * toolbar binding. Invalidation, pending checks, the lifecycle owner and each binding pass go to
 * the toolbar after this binding's own flags are handled. The toolbar is the only observed local
 * field, and its whole-object changes set a bit that causes nothing but another pass. The static
 * factories either inflate the layout or check a view's tag before building the binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;

/**
 * Binding for the category screen: the included toolbar, the category list on the left and the
 * refreshable goods grid on the right. It has no variables.
 */
public class JvtdFragmentStoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: root 0, toolbar include 1 (a direct child of the root), id-only views 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_left_recycler, 2);
        sViewsWithIds.put(R.id.store_right_smart, 3);
        sViewsWithIds.put(R.id.store_right_recycler, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView storeLeftRecycler;
    @NonNull
    public final RecyclerView storeRightRecycler;
    @NonNull
    public final SmartRefreshLayout storeRightSmart;
    @Nullable
    public final JvtdIncludeToolbarBinding toolBar;
    /**
     * Starts with all bits set, until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: the root, the toolbar binding from the include table, and the three views
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.storeLeftRecycler = (RecyclerView) bindings[2];
        this.storeRightRecycler = (RecyclerView) bindings[4];
        this.storeRightSmart = (SmartRefreshLayout) bindings[3];
        this.toolBar = (JvtdIncludeToolbarBinding) bindings[1];
        // Registers this binding as the toolbar's parent, so the toolbar's rebind requests are
        // routed through here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs both here and in the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is set only by onChangeToolBar.
            mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidation would leave the toolbar's own views as they were.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar is.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        // Any local id other than 0 reports no change.
        return false;
    }

    private boolean onChangeToolBar(JvtdIncludeToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object change on the toolbar marks this binding dirty; property-level ids
        // are ignored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock so a concurrent flag change is not lost; the
            // copied value is not used afterwards.
            mDirtyFlags = 0;
        }
        // Nothing local to bind; the pass only rebinds the toolbar.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static JvtdFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root when attachToRoot is true, using the given component.
        return DataBindingUtil.<JvtdFragmentStoreBinding>inflate(inflater, R.layout.jvtd_fragment_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.jvtd_fragment_store, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout still carries the tag, so anything else throws.
        if (!"layout/jvtd_fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentStoreBinding(bindingComponent, view);
    }
}
