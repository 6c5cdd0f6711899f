/*
 * Connects the home fragment layout to its views. The constructor maps the inflated tree into six
 * slots and keeps the banner, recycler, refresh layout, divider view and the included search-bar
 * binding as fields, then asks for a first rebind. The layout has no variables, so a rebind only
 * clears the dirty bits and hands the pass down to the included search binding. That included
 * binding is observed as local field 0. When it reports that all its properties changed, bit 1 is
 * set and a rebind becomes due.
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
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.widget.myRecyclerView;
import com.zaldario.widget.banner.JvtdBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JvtdFragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final JvtdBanner mainHomeBanner;
    @NonNull
    public final myRecyclerView mainHomeRecycler;
    @Nullable
    public final JvtdIncludeMainSearchBinding mainSearch;
    @NonNull
    public final SmartRefreshLayout mainSmartRefreshLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final View viewLine;
    /**
     * Bit 1 means the included search binding changed as a whole and bit 2 means a full rebind;
     * the starting value -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields; the search binding is field 0.
        super(bindingComponent, root, 1);
        // Six slots, 0 through 5, match the indices read below and the size given to
        // IncludedLayouts.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mainHomeBanner = (JvtdBanner)bindings[4];
        this.mainHomeRecycler = (myRecyclerView)bindings[5];
        this.mainSearch = (JvtdIncludeMainSearchBinding)bindings[2];
        // Registers the included binding as a child of this one, so its rebind work is driven from
        // this binding's passes.
        this.setContainedBinding(this.mainSearch);
        this.mainSmartRefreshLayout = (SmartRefreshLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag that mapping used to recognise the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.viewLine = (View)bindings[1];
        this.setRootTag(root);
        // Schedules the first pass; without it neither this binding nor the child would run until
        // something changed.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with bit 2 alone and invalidates the child too, because
     * hasPendingBindings and executeBindings both consult it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.mainSearch.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the search binding still has work; the lock covers
     * only the read of this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mainSearch.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hands the same owner to the included binding, so the included layout follows this fragment's
     * lifecycle too.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the search binding, is registered, so any other id returns false and
     * schedules nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeMainSearch((JvtdIncludeMainSearchBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change to all properties (BR._all) sets bit 1 and returns true to request a rebind; a
     * single-property change is ignored.
     */
    private boolean onChangeMainSearch(JvtdIncludeMainSearchBinding MainSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads and zeroes the flags under the lock, so a bit set after this point survives for the
     * next pass; then runs the child's pending bindings.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.mainSearch);
    }

    @NonNull
    public static JvtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds; a tree from another layout fails the tag check in bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_home, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one whose tag
        // is null, makes this throw instead of filling slots with the wrong views.
        if (!"layout/jvtd_fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new JvtdFragmentHomeBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Sized to the six binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"jvtd_include_main_search"}, new int[]{2}, new int[]{R.layout.jvtd_include_main_search});
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.main_smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.main_home_banner, 4);
        sViewsWithIds.put(R.id.main_home_recycler, 5);
    }
}
