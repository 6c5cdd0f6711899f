/*
 * Binds the jvtd_fragment_search layout to typed fields: a RelativeLayout root, an inner
 * LinearLayout that holds the included search binding, a FlowLayout, and views found by the
 * search_* ids. The static tables place each view in one of ten slots for mapBindings, and the
 * constructor casts them. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to the included search binding, the one observed field. The factories either verify
 * the root tag in bind or pass the layout id to DataBindingUtil.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.widget.FlowLayout;

public class JvtdFragmentSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the LinearLayout holding the include, 2 the include's
        // binding, and 3 to 9 the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include's parent is slot 1, not 0, so the search binding nests inside searchLayout
        // rather than directly under the root.
        sIncludes.setIncludes(1, new String[]{"jvtd_include_search"}, new int[]{2}, new int[]{R.layout.jvtd_include_search});
        // Views with ids fill slots 3 to 9; for example, flowlayout goes to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_back, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
        sViewsWithIds.put(R.id.search_view_line, 5);
        sViewsWithIds.put(R.id.search_record_text, 6);
        sViewsWithIds.put(R.id.search_record, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
        sViewsWithIds.put(R.id.search_clear_btn, 9);
    }

    @NonNull
    public final FlowLayout flowlayout;
    @NonNull
    public final ImageView searchBack;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final TextView searchClearBtn;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchRecord;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View searchRecordText;
    @Nullable
    public final JvtdIncludeSearchBinding searchToolbar;
    @NonNull
    public final View searchViewLine;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 records a change in the search binding and 0x2 a full invalidation. The initial -1
     * sets every bit until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Reads tags and ids into the ten-entry array. bindings[1] is found by its tag rather than
        // an id, which is why searchLayout has no entry in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flowlayout = (FlowLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBack = (ImageView) bindings[3];
        this.searchBtn = (TextView) bindings[4];
        this.searchClearBtn = (TextView) bindings[9];
        this.searchLayout = (LinearLayout) bindings[1];
        // Like the root, this view was located by its tag, so the tag is cleared once the
        // reference is stored.
        this.searchLayout.setTag(null);
        this.searchRecord = (TextView) bindings[7];
        this.searchRecordText = (View) bindings[6];
        this.searchToolbar = (JvtdIncludeSearchBinding) bindings[2];
        // Registers the search binding as observed field 0, matching the count of one passed to
        // super.
        setContainedBinding(this.searchToolbar);
        this.searchViewLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1 bit, which the full rebind already covers.
            mDirtyFlags = 0x2L;
        }
        // The included search binding is invalidated with this one, since executeBindings only
        // delegates to it.
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included search binding also counts as pending here.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: each id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search binding observes lifecycle-aware data under the same owner.
        searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((JvtdIncludeSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchToolbar(JvtdIncludeSearchBinding SearchToolbar, int fieldId) {
        // Only BR._all sets 0x1 and returns true, which makes the base class request a rebind.
        // Other field ids from the search binding are ignored.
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
        // Reading and clearing under one lock means a change racing this pass sets bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This pass only runs the search binding's pending work.
        executeBindingsOn(searchToolbar);
    }

    @NonNull
    public static JvtdFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent lets the root's layout params resolve; attachToRoot decides whether
        // the root is added to it.
        return DataBindingUtil.<JvtdFragmentSearchBinding>inflate(inflater, R.layout.jvtd_fragment_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the XML root layout params are not applied before the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_search, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSearchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from jvtd_fragment_setting carries a different tag and fails here, as
        // does any view with a null tag.
        if (!"layout/jvtd_fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentSearchBinding(bindingComponent, view);
    }
}
