/*
 * Binds the player screen layout: a RelativeLayout root that includes the toolbar layout as a
 * nested binding and holds a MyJzvdPlayer view found by its id. The class declares no variables of
 * its own. Its rebinding work is therefore to keep its dirty flags and hand each pass on to the
 * nested toolbar binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to that toolbar, and a BR._all change reported by the toolbar marks this binding
 * dirty. Instances come from the inflate and bind factories, which all end in the tag-checked
 * constructor.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;

public class JvtdActivityPleyerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding is placed in slot 1 of the
        // array that mapBindings fills.
        sIncludes.setIncludes(0, 
            new String[] {"jvtd_include_toolbar"},
            new int[] {1},
            new int[] {R.layout.jvtd_include_toolbar});
        // The player view carries no binding tag, so it is located by its id and placed in slot 2.
        sViewsWithIds.put(R.id.player, 2);
    }
    // views
    @NonNull
    public final com.zaldario.integralstore.widget.MyJzvdPlayer player;
    @Nullable
    public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding playerToolbar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // requirement dirty flags
    private long mDirtyFlags = -1L;

    public JvtdActivityPleyerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, index 0, which onFieldChange uses for
        // the toolbar binding.
        super(bindingComponent, root, 1);
        // Fills three slots: 0 is the root, 1 the included toolbar binding, 2 the player.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.player = (com.zaldario.integralstore.widget.MyJzvdPlayer) bindings[2];
        this.playerToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[1];
        setContainedBinding(this.playerToolbar);
        setRootTag(root);
        // Sets the full-invalidation flag so the first pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag; assigning it rather than OR-ing also drops a
                // pending 0x1, since the whole tree rebinds anyway.
                mDirtyFlags = 0x2L;
        }
        // The nested toolbar is invalidated too, so a full rebind here reaches its views.
        playerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (playerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings follow one lifecycle.
        playerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding PlayerToolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets flag 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound views of its own, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(playerToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): playerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static JvtdActivityPleyerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdActivityPleyerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<JvtdActivityPleyerBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_activity_pleyer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdActivityPleyerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdActivityPleyerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check in bind.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_activity_pleyer, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdActivityPleyerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdActivityPleyerBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag; a view from any other layout, or an untagged
        // one, fails here with a RuntimeException instead of a wrong cast later.
        if (!"layout/jvtd_activity_pleyer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdActivityPleyerBinding(bindingComponent, view);
    }
}
