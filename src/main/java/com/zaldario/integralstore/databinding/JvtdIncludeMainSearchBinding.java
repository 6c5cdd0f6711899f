/*
 * Gives typed access to the views of a search toolbar layout: the Toolbar root, a SuperTextView
 * from com.allen.library and a right-side TextView. No variables or observables are declared, so a
 * binding pass only clears the dirty flag, and the views keep whatever the layout and callers give
 * them. inflate and bind check the root tag and then build the instance; its constructor maps the
 * views and marks the binding dirty.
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
import android.widget.TextView;

import com.zaldario.integralstore.R;

public class JvtdIncludeMainSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts non-zero, so the binding is pending until the first executeBindings; the constructor
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView rightIcon;
    @NonNull
    public final com.allen.library.SuperTextView superTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Marks the binding pending with a single bit and schedules a pass, which only clears it.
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
     * Returns true for any id without storing the value; the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Always false, since the constructor gives the base class zero observable slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags under the lock and writes to no view.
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
    public static JvtdIncludeMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding)DataBindingUtil.<JvtdIncludeMainSearchBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_include_main_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, and relies on bind to check the tag.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_include_main_search, null, false), bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with exactly this layout's string is accepted; a null or different tag
     * throws RuntimeException.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_include_main_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding(bindingComponent, view);
    }

    /**
     * mapBindings fills three entries: the Toolbar root, found by tag and then cleared, and the
     * two views listed in viewsWithIds. The casts must agree with the indexes in the static block.
     */
    public JvtdIncludeMainSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rightIcon = (TextView) bindings[2];
        this.superTextView = (com.allen.library.SuperTextView) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Puts the SuperTextView at index 1 and the right icon at index 2; index 0 is left for the
        // tagged root.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.super_text_view, 1);
        viewsWithIds.put(R.id.right_icon, 2);
    }
}
