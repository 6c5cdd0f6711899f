/*
 * Holds typed references to the address-list layout's views (a refresh container, a RecyclerView
 * and an add button) and to the included toolbar binding, without binding any data variable. Its
 * dirty-flag cycle only passes invalidation, pending-state checks, the lifecycle owner and binding
 * passes down to the toolbar binding. Instances come from the static inflate and bind factories,
 * which accept only a root view carrying this layout's tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JvtdFragmentAddressBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button addAddressBtn;
    @NonNull
    public final RecyclerView addressRecycler;
    @NonNull
    public final SmartRefreshLayout addressSmart;
    @Nullable
    public final JvtdIncludeToolbarBinding addressToolbar;
    @NonNull
    private final LinearLayout boundRootView;
    /**
     * Bit 1 marks a whole-object toolbar change and bit 2 a full invalidation; the value is -1
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        includes = new IncludedLayouts(5);
        // The root in slot 0 includes the toolbar layout into slot 1, and slots 2 to 4 are found
        // by id.
        includes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.address_smart, 2);
        viewsWithIds.put(R.id.address_recycler, 3);
        viewsWithIds.put(R.id.add_address_btn, 4);
    }

    public JvtdFragmentAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field, id 0, which is the included toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.addAddressBtn = (Button) bindings[4];
        this.addressRecycler = (RecyclerView) bindings[3];
        this.addressSmart = (SmartRefreshLayout) bindings[2];
        this.addressToolbar = (JvtdIncludeToolbarBinding) bindings[1];
        setContainedBinding(this.addressToolbar);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, since the pending-state checks and binding passes
        // cascade into it.
        this.addressToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, pending state depends only on the toolbar.
        return this.addressToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any id and any value return true.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is registered; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressToolbar((JvtdIncludeToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddressToolbar(JvtdIncludeToolbarBinding AddressToolbar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // No view of this layout is updated here. Clearing the flags is what lets
        // hasPendingBindings return false once the toolbar is also done.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(this.addressToolbar);
    }

    @NonNull
    public static JvtdFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentAddressBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root view's tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_address, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view whose tag differs, including a view with no tag, causes a
        // RuntimeException.
        if ("layout/jvtd_fragment_address_0".equals(view.getTag())) {
            return new JvtdFragmentAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
