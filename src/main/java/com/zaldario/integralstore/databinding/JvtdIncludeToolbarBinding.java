/*
 * Maps the toolbar layout into fields: the Toolbar root at slot 0, a TextView at slot 1 and a
 * plain View at slot 2. It observes nothing and binds no expressions, so its dirty bit 0x1 only
 * records that invalidateAll asked for a pass, which executeBindings then clears. A parent such as
 * JvtdFragmentVideoBinding drives it through invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindingsOn. Used alone, the static inflate and bind overloads reach the constructor
 * after the tag check.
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

/**
 * Binding for jvtd_include_toolbar, the toolbar most screens include: the toolbar itself, its
 * centred title and a right-hand action that starts hidden. It has no variables.
 */
public class JvtdIncludeToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout holds no includes of its own.
        sIncludes = null;
        // 3 slots: the root toolbar at 0, the title at 1 and the right action at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
    }

    // views
    @NonNull
    public final View rightIcon;
    /**
     * Slot 1, found by the title id.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public JvtdIncludeToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the indices listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Typed as a plain View, so the cast accepts whatever view class carries right_icon.
        this.rightIcon = (View) bindings[2];
        this.title = (TextView) bindings[1];
        this.toolBar = (Toolbar) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it.
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules a first pass. Inside a parent, the parent's invalidateAll calls this method
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, since 0x1 is the only bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the bit, which is why a
            // parent asks this binding for its pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is declared to bind, so every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the super call registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and cleared under the lock, so a later invalidateAll starts a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JvtdIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only lends layout parameters.
        return DataBindingUtil.<JvtdIncludeToolbarBinding>inflate(inflater, R.layout.jvtd_include_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound.
        return bind(inflater.inflate(R.layout.jvtd_include_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdIncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdIncludeToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from jvtd_include_toolbar carries this tag; any other view throws.
        if (!"layout/jvtd_include_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdIncludeToolbarBinding(bindingComponent, view);
    }
}
