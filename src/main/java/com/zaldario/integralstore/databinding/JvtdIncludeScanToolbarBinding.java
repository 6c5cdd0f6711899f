/*
 * Gives typed access to the views of a scan screen toolbar: the Toolbar root, a title TextView and
 * a left ImageView. Nothing is bound to data, so the dirty flag only records the rebind that
 * invalidateAll asks for, and executeBindings clears it without touching a view. inflate and bind
 * verify the root tag, then the constructor maps the views by tag and id and marks the binding
 * pending.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldario.integralstore.R;

public class JvtdIncludeScanToolbarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Non-zero from the start, so hasPendingBindings is true until the first pass; the constructor
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;

    /**
     * One bit marks the binding pending, and the requested pass just clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id but keeps nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * No observable is ever registered, because the base class was given zero slots, so this never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is all a pass does here; the views are left unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JvtdIncludeScanToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding)DataBindingUtil.<JvtdIncludeScanToolbarBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_include_scan_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then the tag check in bind runs before the
     * constructor.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_include_scan_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is null or belongs to another layout throws RuntimeException rather than
     * being cast into these fields.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_include_scan_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding(bindingComponent, view);
    }

    /**
     * mapBindings fills three entries: the Toolbar root at index 0, whose tag is cleared, then the
     * title and left icon at the indexes set in the static block.
     */
    public JvtdIncludeScanToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.leftIcon = (ImageView) bindings[2];
        this.title = (TextView) bindings[1];
        this.toolBar = (Toolbar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sets title to index 1 and left_icon to index 2 of the bindings array; the constructor's
        // casts depend on this order.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.left_icon, 2);
    }
}
