/*
 * Binds one order row. The constructor maps ten views: two tagged text views driven by the
 * indentBean variable, and seven views found by id. setIndentBean, or setVariable with
 * BR.indentBean, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings copies and clears the bits. When either bit is set, it reads the bean's
 * name and points and writes them to the two tagged views. No fields are observed, so edits inside
 * a bean that is already set show up when the bean is set again or the binding is invalidated.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;

/**
 * Binds one order row. The goods name and points come from the MyIndentResBean variable
 * (indentBean); IndentAdapter fills the id views (state, time, count, number, buttons) itself.
 */
public class JvtdIndentAdapterItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row layout has no include tags.
        sIncludes = null;
        // Slots 1 and 2 are the tagged views bound to the bean; the id views follow from 3.
        sViewsWithIds = new SparseIntArray();
        // The order ids fill slots 3 to 9.
        sViewsWithIds.put(R.id.order_num, 3);
        sViewsWithIds.put(R.id.order_state, 4);
        sViewsWithIds.put(R.id.order_timer, 5);
        sViewsWithIds.put(R.id.order_count, 6);
        sViewsWithIds.put(R.id.order_count_text, 7);
        sViewsWithIds.put(R.id.order_left_btn, 8);
        sViewsWithIds.put(R.id.order_right_btn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 shows the goods name.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2 shows the points followed by the fixed suffix.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView orderCount;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView orderLeftBtn;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView orderRightBtn;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTimer;
    // variables
    @Nullable
    private MyIndentResBean mIndentBean;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned outright, which drops a pending bean bit. The 0x3 mask in
                // executeBindings still fires on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.indentBean is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other id returns false and stores nothing.
        if (BR.indentBean == variableId) {
            setIndentBean((MyIndentResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndentBean(@Nullable MyIndentResBean IndentBean) {
        // The field is written before the flag is set; executeBindings reads it only after taking
        // the flags.
        this.mIndentBean = IndentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the indentBean property changed.
        notifyPropertyChanged(BR.indentBean);
        // Schedules executeBindings. Setting the same bean twice still triggers a rebind.
        super.requestRebind();
    }
    @Nullable
    public MyIndentResBean getIndentBean() {
        return mIndentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is read on each pass but never watched, so no field change is ever reported.
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public JvtdIndentAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the tagged text views at 1 and 2, and the id views at 3 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on the two tagged views; on the root this happens
        // before setRootTag records the binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderCount = (TextView) bindings[6];
        this.orderCountText = (TextView) bindings[7];
        this.orderLeftBtn = (TextView) bindings[8];
        this.orderNum = (TextView) bindings[3];
        this.orderRightBtn = (TextView) bindings[9];
        this.orderState = (TextView) bindings[4];
        this.orderTimer = (TextView) bindings[5];
        setRootTag(root);
        // Bit 0x2 makes the first pass write both texts even before any bean is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setIndentBean call during the pass sets the bit
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indentBeanGName = null;
        java.lang.String indentBeanGIntegral = null;
        java.lang.String indentBeanGIntegralJavaLangString = null;
        MyIndentResBean indentBean = mIndentBean;

        // Mask 0x3 means either the bean bit or the invalidate bit recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both reads are skipped and stay null. The concatenation below then
                // turns a null points value into "null" plus the suffix, while a value of "120"
                // becomes "120" plus the suffix.
                if (indentBean != null) {
                    // read indentBean.g_name
                    indentBeanGName = indentBean.getG_name();
                    // read indentBean.g_integral
                    indentBeanGIntegral = indentBean.getG_integral();
                }
                // read (indentBean.g_integral) + ("积分")
                indentBeanGIntegralJavaLangString = (indentBeanGIntegral) + ("积分");
        }
        // Uses the same mask as above, so the views are written on exactly the passes where the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null name leaves the view empty.
            TextViewBindingAdapter.setText(this.mboundView1, indentBeanGName);
            TextViewBindingAdapter.setText(this.mboundView2, indentBeanGIntegralJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): indentBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static JvtdIndentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIndentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return DataBindingUtil.<JvtdIndentAdapterItemBinding>inflate(inflater, R.layout.jvtd_indent_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdIndentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIndentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then tag-checked and bound.
        return bind(inflater.inflate(R.layout.jvtd_indent_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdIndentAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdIndentAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this row layout carries the tag; any other view throws.
        if (!"layout/jvtd_indent_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdIndentAdapterItemBinding(bindingComponent, view);
    }
}
