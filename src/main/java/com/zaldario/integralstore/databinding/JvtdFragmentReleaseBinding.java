/*
 * Holds references to the release layout's title and description edit fields, video icon and
 * button, plus the binding of an included toolbar layout. It declares no bound variables, so its
 * work is keeping that toolbar binding in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to releaseToolbar. Instances come from
 * inflate and bind, which reject a view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentReleaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Records that the view in slot 0 contains one include of the toolbar layout, and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are plain views looked up by id; the constructor's cast for each slot must
        // match the view type.
        sViewsWithIds.put(R.id.release_title, 2);
        sViewsWithIds.put(R.id.release_desc, 3);
        sViewsWithIds.put(R.id.release_video_icon, 4);
        sViewsWithIds.put(R.id.release_btn, 5);
    }

    @NonNull
    public final Button releaseBtn;
    @NonNull
    public final JvtdClearEditText releaseDesc;
    @NonNull
    public final JvtdClearEditText releaseTitle;
    @Nullable
    public final JvtdIncludeToolbarBinding releaseToolbar;
    @NonNull
    public final ImageView releaseVideoIcon;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2, the rebind-all
     * bit.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.releaseBtn = ((Button) (bindings[5]));
        this.releaseDesc = ((JvtdClearEditText) (bindings[3]));
        this.releaseTitle = ((JvtdClearEditText) (bindings[2]));
        this.releaseToolbar = ((JvtdIncludeToolbarBinding) (bindings[1]));
        // Records this binding as the toolbar binding's container, so the toolbar's own rebind
        // requests go through this binding.
        setContainedBinding(this.releaseToolbar);
        this.releaseVideoIcon = ((ImageView) (bindings[4]));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the toolbar's views are refreshed in the same pass as this
        // layout.
        releaseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout also counts as pending while the included toolbar has pending work, even with
        // no bits set here.
        if (releaseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar observes on the same lifecycle as this
        // layout.
        releaseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReleaseToolbar(((JvtdIncludeToolbarBinding) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeReleaseToolbar(JvtdIncludeToolbarBinding releaseToolbar, int fieldId) {
        // Records only a whole-object change, as bit 0x1; other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under the lock and then the toolbar's pending bindings run; no view
        // of this layout is updated from the bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(releaseToolbar);
    }

    @NonNull
    public static JvtdFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((JvtdFragmentReleaseBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_release, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static JvtdFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_release, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name this layout's root; otherwise a RuntimeException shows the tag
        // found.
        if (!"layout/jvtd_fragment_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentReleaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): releaseToolbar
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
