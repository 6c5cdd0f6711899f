/*
 * Holds the views of the indent fragment layout: a toolbar included from another layout, a tab
 * indicator and a view pager, all found by mapping the inflated tree into four slots. The layout
 * declares no variables, so a rebind only clears the flags and lets the included toolbar binding
 * run its own pass. The toolbar binding is watched as local field 0 and sets bit 1 only when it
 * reports that all its properties changed. Both inflate and bind reach the constructor, and bind
 * first checks the root's tag.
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
import com.zaldario.widget.viewPager.JvtdViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JvtdFragmentIndentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MagicIndicator indentMag;
    @Nullable
    public final JvtdIncludeToolbarBinding indentToolbar;
    @NonNull
    public final JvtdViewPager indentVp;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a whole-toolbar change and bit 2 a full rebind; -1 keeps every bit set until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentIndentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One locally observed field, number 0, which is the toolbar binding.
        super(bindingComponent, root, 1);
        // Four slots: root, toolbar, indicator and pager, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indentMag = (MagicIndicator)bindings[2];
        this.indentToolbar = (JvtdIncludeToolbarBinding)bindings[1];
        // Makes the toolbar binding a child, so its rebind work runs inside this binding's passes.
        this.setContainedBinding(this.indentToolbar);
        this.indentVp = (JvtdViewPager)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Requests the first pass, so the toolbar binding is brought up to date as soon as the
        // fragment's views exist.
        this.invalidateAll();
    }

    /**
     * Sets the flags to bit 2 alone and invalidates the toolbar as well, since the toolbar's
     * pending state counts toward this binding's.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.indentToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the toolbar binding still has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.indentToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the included toolbar the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.indentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the only registered one, so any other id returns false and no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIndentToolbar((JvtdIncludeToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A toolbar notification for all properties (BR._all) sets bit 1 and asks for a rebind; a
     * change to one named property returns false.
     */
    private boolean onChangeIndentToolbar(JvtdIncludeToolbarBinding IndentToolbar, int fieldId) {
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
     * Takes and clears the flags under the lock, then lets the toolbar binding run; a bit set
     * after the lock is released waits for the next pass.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.indentToolbar);
    }

    @NonNull
    public static JvtdFragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentIndentBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_indent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentIndentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the root without container layout
        // params before bind checks its tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_indent, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentIndentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentIndentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout lacks this tag, so the mapping is refused
        // with an exception.
        if (!"layout/jvtd_fragment_indent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new JvtdFragmentIndentBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root (index 0) and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds.put(R.id.indent_mag, 2);
        sViewsWithIds.put(R.id.indent_vp, 3);
    }
}
