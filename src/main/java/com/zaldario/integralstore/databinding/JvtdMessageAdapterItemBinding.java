/*
 * Binds one message row. The constructor maps five views: the root, two tagged text views that
 * show the messageBean's title and content, and two views found by id. setMessageBean, or
 * setVariable with BR.messageBean, stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits, and if either is
 * set it reads the title and content from the bean and writes them to the two views. No fields are
 * observed, so edits inside a bean that is already set appear when the bean is set again or the
 * binding is invalidated.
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
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;

/**
 * Binds one message row. Title and content come from the MyMessageResBean variable
 * (messageBean); MessageAdapter sets the time and the icon background itself.
 */
public class JvtdMessageAdapterItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row layout has no include tags.
        sIncludes = null;
        // Slots 1 and 2 are the tagged title and content views; the id views take 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_headicon, 3);
        sViewsWithIds.put(R.id.message_time, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 shows the title.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2 shows the content.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Found by id at slot 3. It is typed LinearLayout, so the constructor's cast needs a
     * LinearLayout or a subclass under that id.
     */
    @NonNull
    public final LinearLayout messageHeadicon;
    @NonNull
    public final TextView messageTime;
    // variables
    @Nullable
    private MyMessageResBean mMessageBean;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, which replaces a pending bean bit; the 0x3 mask in
                // executeBindings still fires on 0x2.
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
        // Only BR.messageBean is stored, and a value of another type fails the cast. Other ids
        // return false.
        if (BR.messageBean == variableId) {
            setMessageBean((MyMessageResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageBean(@Nullable MyMessageResBean MessageBean) {
        // The field is written before the flag, and executeBindings reads it after taking the
        // flags.
        this.mMessageBean = MessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that the messageBean property changed.
        notifyPropertyChanged(BR.messageBean);
        // Schedules executeBindings, even when the same bean is set again.
        super.requestRebind();
    }
    @Nullable
    public MyMessageResBean getMessageBean() {
        return mMessageBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the bean do not mark the binding dirty.
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public JvtdMessageAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the tagged text views at 1 and 2, and the id views at 3 and
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on the tagged views; on the root this happens before
        // setRootTag stores the binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageHeadicon = (LinearLayout) bindings[3];
        this.messageTime = (TextView) bindings[4];
        setRootTag(root);
        // Bit 0x2 makes the first pass write both texts even while no bean is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setMessageBean call during the pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageBeanTitle = null;
        java.lang.String messageBeanContent = null;
        MyMessageResBean messageBean = mMessageBean;

        // Mask 0x3 means either a new bean or a full invalidation recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, both strings stay null.
                if (messageBean != null) {
                    // read messageBean.title
                    messageBeanTitle = messageBean.getTitle();
                    // read messageBean.content
                    messageBeanContent = messageBean.getContent();
                }
        }
        // Uses the same mask, so the views are written on exactly the passes where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, and a null title or content
            // leaves that view empty.
            TextViewBindingAdapter.setText(this.mboundView1, messageBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, messageBeanContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static JvtdMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added.
        return DataBindingUtil.<JvtdMessageAdapterItemBinding>inflate(inflater, R.layout.jvtd_message_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then tag-checked and bound.
        return bind(inflater.inflate(R.layout.jvtd_message_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdMessageAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdMessageAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this row layout carries the tag; any other view throws.
        if (!"layout/jvtd_message_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdMessageAdapterItemBinding(bindingComponent, view);
    }
}
