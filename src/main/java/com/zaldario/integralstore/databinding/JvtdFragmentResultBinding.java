/*
 * Wires the views of the jvtd_fragment_result layout to typed fields and keeps them in step with
 * an included toolbar binding. The static tables tell mapBindings which of 13 slots each view
 * fills, the constructor casts those slots into fields, and the dirty-flag methods pass
 * invalidation, pending checks, the lifecycle owner and execution on to the toolbar binding. The
 * toolbar is the only observed field, and executeBindings only runs the toolbar's pending work.
 * The static factories either call bind, which checks the root tag before constructing, or hand
 * the layout id to DataBindingUtil.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JvtdFragmentResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, one per mapped view: slot 0 is the root, slot 1 the included toolbar and
        // slots 2 to 12 the views with ids listed below. This count must match the 13 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the slot-0 root and its binding lands in slot 1. The
        // three arrays run in parallel: layout name, slot and layout resource.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{1}, new int[]{R.layout.jvtd_include_toolbar});
        // Maps each view id to the slot its view fills, so the constructor can read each view at a
        // fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_new_btn, 2);
        sViewsWithIds.put(R.id.result_new_text, 3);
        sViewsWithIds.put(R.id.result_integral_btn, 4);
        sViewsWithIds.put(R.id.result_integral_text, 5);
        sViewsWithIds.put(R.id.result_integral_icon, 6);
        sViewsWithIds.put(R.id.result_sales_btn, 7);
        sViewsWithIds.put(R.id.result_sales_text, 8);
        sViewsWithIds.put(R.id.result_sales_icon, 9);
        sViewsWithIds.put(R.id.result_mag, 10);
        sViewsWithIds.put(R.id.result_smart, 11);
        sViewsWithIds.put(R.id.result_recycler, 12);
    }

    @NonNull
    public final RelativeLayout resultIntegralBtn;
    @NonNull
    public final ImageView resultIntegralIcon;
    @NonNull
    public final TextView resultIntegralText;
    @NonNull
    public final MagicIndicator resultMag;
    @NonNull
    public final RelativeLayout resultNewBtn;
    @NonNull
    public final TextView resultNewText;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final RelativeLayout resultSalesBtn;
    @NonNull
    public final ImageView resultSalesIcon;
    @NonNull
    public final TextView resultSalesText;
    @NonNull
    public final SmartRefreshLayout resultSmart;
    @Nullable
    public final JvtdIncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the binding counts as pending until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; its one slot, id 0, is taken
        // by the toolbar through setContainedBinding.
        super(bindingComponent, root, 1);
        // Walks the view tree and fills the 13-entry array by tag and by the id table, so
        // bindings[4] is the view with id result_integral_btn.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag below then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.resultIntegralBtn = (RelativeLayout) bindings[4];
        this.resultIntegralIcon = (ImageView) bindings[6];
        this.resultIntegralText = (TextView) bindings[5];
        this.resultMag = (MagicIndicator) bindings[10];
        this.resultNewBtn = (RelativeLayout) bindings[2];
        this.resultNewText = (TextView) bindings[3];
        this.resultRecycler = (RecyclerView) bindings[12];
        this.resultSalesBtn = (RelativeLayout) bindings[7];
        this.resultSalesIcon = (ImageView) bindings[9];
        this.resultSalesText = (TextView) bindings[8];
        this.resultSmart = (SmartRefreshLayout) bindings[11];
        this.toolbar = (JvtdIncludeToolbarBinding) bindings[1];
        // Registers the toolbar as observed field 0, which routes its changes into onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass so the included toolbar gets its initial values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier toolbar bit is folded into this full rebind.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings only delegates to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing: every variable id is reported as set and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included toolbar observe lifecycle-aware data under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(JvtdIncludeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Returning true makes the base class
        // request a rebind.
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
        // Flags are read and cleared under the same lock that marks them, so a change arriving
        // after this point sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static JvtdFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout params resolve against it; attachToRoot
        // decides whether the root is also added to that parent.
        return DataBindingUtil.<JvtdFragmentResultBinding>inflate(inflater, R.layout.jvtd_fragment_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_result, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResultBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag layout/jvtd_fragment_result_0. Any other
        // view, or one with a null tag, fails here: the root of jvtd_fragment_setting, for
        // example, throws with its own tag in the message.
        if (!"layout/jvtd_fragment_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentResultBinding(bindingComponent, view);
    }
}
