/*
 * Holds typed references to the views of a child list item: an image, a name, two integral texts,
 * a sales text and the enclosing RelativeLayout. It declares no binding variables and observes no
 * model, so the dirty flag only tracks the rebind that invalidateAll requests, and executeBindings
 * just clears it. Instances come from inflate or bind, which check the root tag before the
 * constructor maps the views by id.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.R;

public class JvtdHomeChildAdapterItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts non-zero, so the binding counts as pending; the constructor's invalidateAll then sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView childImg;
    @NonNull
    public final TextView childIntegral;
    @NonNull
    public final TextView childIntegralText;
    @NonNull
    public final RelativeLayout childLayout;
    @NonNull
    public final TextView childName;
    @NonNull
    public final TextView childSales;

    /**
     * Any non-zero value marks the binding pending, since executeBindings only clears the flags.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because there are no variables to hold the
     * value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Always false: nothing is registered for observation, and the constructor gives the base
     * class zero slots, so no field change can need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the pending flags under the lock. No view is written, so a rebind
     * leaves the views as the layout or caller set them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JvtdHomeChildAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding)DataBindingUtil.<JvtdHomeChildAdapterItemBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_home_child_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through the tag check in bind.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_home_child_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null tag, or a tag from another layout, throws RuntimeException before any cast of the
     * child views is attempted.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_home_child_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding(bindingComponent, view);
    }

    /**
     * mapBindings fills six entries. Entry 0 is the root layout, found by tag and then cleared;
     * entries 1 to 5 are the views listed in viewsWithIds. invalidateAll runs last, once every
     * field is set.
     */
    public JvtdHomeChildAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.childImg = (ImageView) bindings[1];
        this.childIntegral = (TextView) bindings[3];
        this.childIntegralText = (TextView) bindings[4];
        this.childLayout = (RelativeLayout) bindings[0];
        this.childLayout.setTag(null);
        this.childName = (TextView) bindings[2];
        this.childSales = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sets the bindings-array index of each child view id. The constructor's casts depend on
        // these indexes, so moving an id means changing the matching cast.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.child_img, 1);
        viewsWithIds.put(R.id.child_name, 2);
        viewsWithIds.put(R.id.child_integral, 3);
        viewsWithIds.put(R.id.child_integral_text, 4);
        viewsWithIds.put(R.id.child_sales, 5);
    }
}
