/*
 * Binds the jvtd_fragment_setting layout to typed fields: a LinearLayout root, an included toolbar
 * and three text rows found by the setting_* ids. The static tables give the five slots that
 * mapBindings fills, and the constructor casts them. Invalidation, pending checks, the lifecycle
 * owner and execution go through to the toolbar binding, the only observed field. The factories
 * reach the constructor through bind's tag check or through DataBindingUtil with the layout id.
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
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.widget.textView.JvtdSuperTextView;

public class JvtdFragmentSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the rows; the same 5 is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the slot-0 root and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id setting_pwd is read from bindings[2].
        sViewsWithIds.put(R.id.setting_pwd, 2);
        sViewsWithIds.put(R.id.setting_logout, 3);
        sViewsWithIds.put(R.id.setting_cancellation, 4);
    }

    @NonNull
    public final JvtdSuperTextView settingCancellation;
    @NonNull
    public final JvtdSuperTextView settingLogout;
    /**
     * Typed as the library SuperTextView, unlike the two JvtdSuperTextView rows above.
     */
    @NonNull
    public final SuperTextView settingPwd;
    @Nullable
    public final JvtdIncludeToolbarBinding settingToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 keeps the binding
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects views by tag and by the id table into the five-entry array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapping relied on; setRootTag then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.settingCancellation = (JvtdSuperTextView) bindings[4];
        this.settingLogout = (JvtdSuperTextView) bindings[3];
        this.settingPwd = (SuperTextView) bindings[2];
        this.settingToolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // Makes the toolbar observed field 0, routing its changes to onFieldChange.
        setContainedBinding(this.settingToolbar);
        setRootTag(root);
        // Schedules the first pass so the toolbar receives initial values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending toolbar bit, which the full rebind
            // covers.
            mDirtyFlags = 0x2L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending even when its own flags are zero.
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; every id reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes lifecycle-aware data under the same owner.
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingToolbar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingToolbar(JvtdIncludeToolbarBinding SettingToolbar, int fieldId) {
        // Only BR._all sets 0x1 and returns true, which asks the base class for a rebind; other
        // toolbar field ids are ignored.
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
        // Snapshot and clear under the lock, so a change arriving mid-pass marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's pending bindings; the three rows are not touched here.
        executeBindingsOn(settingToolbar);
    }

    @NonNull
    public static JvtdFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JvtdFragmentSettingBinding>inflate(inflater, R.layout.jvtd_fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply before bind checks the tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root has the tag layout/jvtd_fragment_setting_0. For example, the
        // root of jvtd_fragment_result throws here with its own tag in the message.
        if (!"layout/jvtd_fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentSettingBinding(bindingComponent, view);
    }
}
