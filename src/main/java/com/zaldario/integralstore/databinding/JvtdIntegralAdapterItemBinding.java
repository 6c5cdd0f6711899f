/*
 * Maps one point-record row into fields: the root LinearLayout, exposed as integralLayout, and two
 * TextViews found by id. It declares no variables and observes no fields. Its single dirty bit
 * 0x1, set by invalidateAll, is cleared by executeBindings without touching any view. Every static
 * inflate and bind overload ends in the constructor; bind first checks the root tag. The
 * constructor maps the views once and schedules the first pass.
 */
package com.zaldario.integralstore.databinding;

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
import android.widget.TextView;

import com.zaldario.integralstore.R;

/**
 * Binds one row of the point records. IntegralAdapter fills the row through a plain
 * BaseViewHolder, so this binding only maps the views and binds no expressions.
 */
public class JvtdIntegralAdapterItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids take slots 1 and 2, with the root at slot 0.
        sViewsWithIds.put(R.id.integral_time, 1);
        sViewsWithIds.put(R.id.integral_number, 2);
    }
    // views
    @NonNull
    public final LinearLayout integralLayout;
    @NonNull
    public final TextView integralNumber;
    @NonNull
    public final TextView integralTime;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than ORed.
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
        // No variables are declared, so any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public JvtdIntegralAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.integralLayout = (LinearLayout) bindings[0];
        // Cleared before setRootTag records this binding on the root, so a second bind of the same
        // view fails its tag check.
        this.integralLayout.setTag(null);
        this.integralNumber = (TextView) bindings[2];
        this.integralTime = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock; no view depends on the copied value.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.<JvtdIntegralAdapterItemBinding>inflate(inflater, R.layout.jvtd_integral_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound.
        return bind(inflater.inflate(R.layout.jvtd_integral_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIntegralAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this row layout has the tag; any other view throws a
        // RuntimeException that shows the tag found.
        if (!"layout/jvtd_integral_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdIntegralAdapterItemBinding(bindingComponent, view);
    }
}
