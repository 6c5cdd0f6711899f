/*
 * Maps the after-exchange layout into typed fields and hands its binding work to the included
 * toolbar binding. The toolbar is the one observed local field, and only its whole-object changes
 * set a dirty bit here. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are passed on to the toolbar, and the pass binds nothing in this layout itself. Every factory
 * reaches the constructor through DataBindingUtil or bind, and bind requires this layout's root
 * tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;

/**
 * Binding for the screen shown after an exchange: the included toolbar and the two buttons that
 * lead on to the orders or back home. It has no variables.
 */
public class JvtdFragmentSubmitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: root 0, toolbar include 1 (a direct child of the root), the buttons 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits under the root (index 0) and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_check_order, 2);
        sViewsWithIds.put(R.id.submit_back_home, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button submitBackHome;
    @NonNull
    public final Button submitCheckOrder;
    @Nullable
    public final JvtdIncludeToolbarBinding submitToolbar;
    /**
     * All bits are set before the constructor, and invalidateAll then sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Four slots: the root, the toolbar binding from the include table, and the two buttons
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind on this root a second time throws.
        this.mboundView0.setTag(null);
        this.submitBackHome = (Button) bindings[3];
        this.submitCheckOrder = (Button) bindings[2];
        this.submitToolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // The toolbar's rebind requests now go through this binding as its parent.
        setContainedBinding(this.submitToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is set only by onChangeSubmitToolbar.
            mDirtyFlags = 0x2L;
        }
        // The included toolbar also gets a full invalidation, so its views refresh along with this
        // binding.
        submitToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while the toolbar has any.
        if (submitToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set but nothing is stored, because this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner.
        submitToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubmitToolbar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmitToolbar(JvtdIncludeToolbarBinding SubmitToolbar, int fieldId) {
        // A whole-object change on the toolbar sets 0x1 and schedules a pass; any other field id
        // is ignored.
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
        // The flags are copied and cleared under the lock; the copy is not read afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing local to bind; the pass only rebinds the toolbar.
        executeBindingsOn(submitToolbar);
    }

    @NonNull
    public static JvtdFragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and returns this binding
        // type.
        return DataBindingUtil.<JvtdFragmentSubmitBinding>inflate(inflater, R.layout.jvtd_fragment_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.jvtd_fragment_submit, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound here, has no matching tag and
        // throws.
        if (!"layout/jvtd_fragment_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentSubmitBinding(bindingComponent, view);
    }
}
