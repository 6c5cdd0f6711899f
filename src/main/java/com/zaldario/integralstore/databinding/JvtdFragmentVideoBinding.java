/*
 * Maps the video layout's root LinearLayout, the included toolbar binding, the SmartRefreshLayout
 * and the RecyclerView into fields, once, in the constructor. The binding has no expressions of
 * its own, so it only drives the toolbar binding it contains. Dirty bit 0x1 comes from toolbar
 * changes through onChangeToolBar and bit 0x2 from invalidateAll. executeBindings takes and clears
 * both bits, then runs the toolbar's pending bindings. Every static inflate and bind overload ends
 * in the constructor; bind first checks the root tag.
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

/**
 * Binds R.layout.jvtd_fragment_video: the included toolbar, the refresh layout and the video grid.
 * It has no variables; the calls for the included toolbar are forwarded to it.
 */
public class JvtdFragmentVideoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root 0, toolbar include 1 (a direct child of the root), id-only views 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"jvtd_include_toolbar"},
            new int[] {1},
            new int[] { com.zaldario.integralstore.R.layout.jvtd_include_toolbar});
        // Views found by id rather than by binding tag; each value is that view's slot in the
        // array mapBindings returns, so slot 2 feeds videoSmart and slot 3 feeds videoRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_smart, 2);
        sViewsWithIds.put(R.id.video_recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set from include slot 1. invalidateAll, hasPendingBindings and setLifecycleOwner all use it,
     * so the constructor assigns it before its own invalidateAll call.
     */
    @Nullable
    public final JvtdIncludeToolbarBinding toolBar;
    @NonNull
    public final RecyclerView videoRecycler;
    @NonNull
    public final SmartRefreshLayout videoSmart;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending toolbar bit 0x1 is replaced by the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately before this
        // binding asks for a rebind.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(JvtdIncludeToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding, case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The slot count 4 fits the include at index 1 and the id views at indices 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        // Because the tag is cleared, a second bind call on the same view fails the check in bind.
        this.mboundView0.setTag(null);
        this.toolBar = (JvtdIncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        this.videoRecycler = (RecyclerView) bindings[3];
        this.videoSmart = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while binding runs
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs regardless of which bits were set, so every pass executes the toolbar's pending
        // bindings.
        executeBindingsOn(toolBar);
    }
    @NonNull
    public static JvtdFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<JvtdFragmentVideoBinding>inflate(inflater, R.layout.jvtd_fragment_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no LayoutParams from a container; it is then
        // checked and bound.
        return bind(inflater.inflate(R.layout.jvtd_fragment_video, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root inflated from jvtd_fragment_video carries this tag. A view from another layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/jvtd_fragment_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentVideoBinding(bindingComponent, view);
    }
}
