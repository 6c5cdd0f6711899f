/*
 * Gives typed access to the views of a search bar layout: a JvtdClearEditText, a search ImageView
 * and the RelativeLayout root, which stays private, so callers reach it only through the base
 * class. No variables are bound, so a binding pass only clears the dirty flag. inflate and bind
 * check the root tag before the constructor maps the views and marks the binding pending.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldario.integralstore.R;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdIncludeSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts non-zero, so the binding reads as pending before the constructor's invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final JvtdClearEditText searchClearText;
    @NonNull
    public final ImageView searchIcon;

    /**
     * A single bit marks the binding dirty, and the requested pass only clears it.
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
     * Returns true for any id while storing nothing; the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Always false, since the constructor registers zero observable slots with the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; no view is updated, so text typed into the search field is
     * left as it is.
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
    public static JvtdIncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding)DataBindingUtil.<JvtdIncludeSearchBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_include_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then passes the view through the tag check in bind.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_include_search, null, false), bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a root whose tag is null or not this layout's exact string, throwing
     * RuntimeException.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_include_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding(bindingComponent, view);
    }

    /**
     * mapBindings fills three entries. The root layout at index 0 is found by tag, and that tag is
     * cleared; the edit text and icon come from viewsWithIds. invalidateAll runs after every field
     * is assigned.
     */
    public JvtdIncludeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchClearText = (JvtdClearEditText) bindings[1];
        this.searchIcon = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Places search_clear_text at index 1 and search_icon at index 2, the indexes that the
        // constructor's casts expect.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_clear_text, 1);
        viewsWithIds.put(R.id.search_icon, 2);
    }
}
