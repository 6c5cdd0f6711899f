/*
 * Binds the order layout: it maps a RelativeLayout root and four id'd views (a refresh layout, a
 * recycler, an edit layout and a comment field) into fields that the caller drives directly. No
 * variables or observed fields exist, so the constructor passes 0 to the superclass, onFieldChange
 * always returns false and executeBindings only clears mDirtyFlags.
 */
package com.zaldario.integralstore.databinding;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaldario.integralstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JvtdFragmentOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1, a full invalidate, is ever set here. The starting -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText orderCommentEdit;
    @NonNull
    public final LinearLayout orderEditLayout;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final SmartRefreshLayout orderSmart;

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 to 4 match the indices read in the constructor, so the table and the casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_smart, 1);
        sViewsWithIds.put(R.id.order_recycler, 2);
        sViewsWithIds.put(R.id.order_edit_layout, 3);
        sViewsWithIds.put(R.id.order_comment_edit, 4);
    }

    public JvtdFragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 is the count of observed local fields; no variable here is observed.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, and 1 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCommentEdit = (EditText) bindings[4];
        this.orderEditLayout = (LinearLayout) bindings[3];
        this.orderRecycler = (RecyclerView) bindings[2];
        this.orderSmart = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound, so a pass just marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JvtdFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the result through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.jvtd_fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws a
        // RuntimeException.
        if ("layout/jvtd_fragment_order_0".equals(view.getTag())) {
            return new JvtdFragmentOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
