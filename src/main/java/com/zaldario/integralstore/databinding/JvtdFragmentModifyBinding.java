/*
 * Binds the profile-modify layout. It inflates or wraps a view tree, maps fourteen id'd views and
 * one included toolbar layout into fields, and passes binding work on to that toolbar binding. The
 * static tables feed mapBindings in the constructor, which fills a sixteen-slot array: slot 0 is
 * the root and slot 1 is the included toolbar. No variables are bound here, so a rebind only
 * clears mDirtyFlags and runs the toolbar's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into the toolbar binding so the two stay in step.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentModifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, guarded by this object's lock. Bit 1 marks a whole-toolbar change and bit
     * 2 a full invalidate. The starting -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final JvtdClearEditText modifyAgainNewPwd;
    @NonNull
    public final TextView modifyGetCode;
    @NonNull
    public final JvtdClearEditText modifyInputCode;
    @NonNull
    public final JvtdClearEditText modifyName;
    @NonNull
    public final JvtdClearEditText modifyNewPhone;
    @NonNull
    public final JvtdClearEditText modifyNewPwd;
    @NonNull
    public final LinearLayout modifyPhoneLayout;
    @NonNull
    public final Button modifySaveBtn;
    @NonNull
    public final ImageView modifySelectedMan;
    @NonNull
    public final ImageView modifySelectedWoman;
    @NonNull
    public final LinearLayout modifySexLayout;
    @NonNull
    public final RelativeLayout modifySexMan;
    @NonNull
    public final RelativeLayout modifySexWoman;
    /**
     * Although annotated nullable, the constructor and the other methods call this without a null
     * check, so they rely on the include being present in the layout.
     */
    @Nullable
    public final JvtdIncludeToolbarBinding modifyToolbar;
    @NonNull
    public final View modifyViewLine;

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Slot 0, the root, holds one include: layout jvtd_include_toolbar goes into binding slot
        // 1. 16 is the total slot count, the same number passed to mapBindings.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        // Each id maps to its slot in the bindings array. The constructor reads slots 2 to 15 by
        // these same numbers, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modify_name, 2);
        sViewsWithIds.put(R.id.modify_sex_layout, 3);
        sViewsWithIds.put(R.id.modify_sex_man, 4);
        sViewsWithIds.put(R.id.modify_selected_man, 5);
        sViewsWithIds.put(R.id.modify_sex_woman, 6);
        sViewsWithIds.put(R.id.modify_selected_woman, 7);
        sViewsWithIds.put(R.id.modify_phone_layout, 8);
        sViewsWithIds.put(R.id.modify_new_phone, 9);
        sViewsWithIds.put(R.id.modify_view_line, 10);
        sViewsWithIds.put(R.id.modify_input_code, 11);
        sViewsWithIds.put(R.id.modify_get_code, 12);
        sViewsWithIds.put(R.id.modify_new_pwd, 13);
        sViewsWithIds.put(R.id.modify_again_new_pwd, 14);
        sViewsWithIds.put(R.id.modify_save_btn, 15);
    }

    public JvtdFragmentModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed local fields, matching the single case 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyAgainNewPwd = (JvtdClearEditText) bindings[14];
        this.modifyGetCode = (TextView) bindings[12];
        this.modifyInputCode = (JvtdClearEditText) bindings[11];
        this.modifyName = (JvtdClearEditText) bindings[2];
        this.modifyNewPhone = (JvtdClearEditText) bindings[9];
        this.modifyNewPwd = (JvtdClearEditText) bindings[13];
        this.modifyPhoneLayout = (LinearLayout) bindings[8];
        this.modifySaveBtn = (Button) bindings[15];
        this.modifySelectedMan = (ImageView) bindings[5];
        this.modifySelectedWoman = (ImageView) bindings[7];
        this.modifySexLayout = (LinearLayout) bindings[3];
        this.modifySexMan = (RelativeLayout) bindings[4];
        this.modifySexWoman = (RelativeLayout) bindings[6];
        this.modifyToolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.modifyToolbar);
        this.modifyViewLine = (View) bindings[10];
        setRootTag(root);
        // Marks everything dirty so a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. Any non-zero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        this.modifyToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work counts too, so this can return true even when this
        // binding's flags are 0.
        if (this.modifyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        this.modifyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModifyToolbar((JvtdIncludeToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModifyToolbar(JvtdIncludeToolbarBinding ModifyToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar is tracked. Any other field id is
        // ignored and returns false, which requests no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Flags are cleared under the lock before the toolbar's bindings run. A change that
        // arrives meanwhile therefore sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.modifyToolbar);
    }

    @NonNull
    public static JvtdFragmentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentModifyBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the result through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.jvtd_fragment_modify, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. A view from another layout,
        // or one with a null tag, throws a RuntimeException.
        if ("layout/jvtd_fragment_modify_0".equals(view.getTag())) {
            return new JvtdFragmentModifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
