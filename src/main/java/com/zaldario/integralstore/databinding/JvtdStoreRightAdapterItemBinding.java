/*
 * Binds one store row to a StoreRightResBean and listens to that bean for field changes.
 * setStoreRightBean registers the bean in observed slot 0. A notification from the bean reaches
 * onFieldChange, which sets bit 0 for a change to all fields, bit 1 for g_img and bit 2 for
 * g_name. executeBindings clears the mask and refreshes the image or the name only when a matching
 * bit is set. Bit 3, set by invalidateAll, forces both and attaches the name view's text-change
 * listener, which writes edits back through setG_name. The sales and points views are only exposed
 * as fields; this binding sets nothing on them.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;

public class JvtdStoreRightAdapterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the sales and points views slots 3 and 4, even though they have no binding
        // expressions.
        sViewsWithIds.put( R.id.store_right_sales, 3);
        sViewsWithIds.put( R.id.store_right_integral, 4);
    }
    // views
    @NonNull
    public final ImageView storeImg;
    @NonNull
    public final LinearLayout storeLayout;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView storeRightIntegral;
    @NonNull
    public final TextView storeRightSales;
    // variables
    @Nullable
    private StoreRightResBean mStoreRightBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener storeNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the name view's text and stores it through setG_name. With no bean set, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of storeRightBean.g_name
            //         is storeRightBean.setG_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storeName);
            StoreRightResBean storeRightBean = JvtdStoreRightAdapterItemBinding.this.mStoreRightBean;
            // storeRightBean != null
            boolean storeRightBeanJavaLangObjectNull = false;

            storeRightBeanJavaLangObjectNull = (storeRightBean) != (null);
            if (storeRightBeanJavaLangObjectNull) {
                storeRightBean.setG_name(callbackArg_0);
            }
        }
    };
    // bit 0: storeRightBean changed, bit 1: g_img changed, bit 2: g_name changed, bit 3: initial binding
    private long mDirtyFlags = -1;

    public JvtdStoreRightAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot is reserved, matching the slot 0 that setStoreRightBean
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.storeImg = (ImageView) bindings[1];
        this.storeImg.setTag(null);

        this.storeLayout = (LinearLayout) bindings[0];
        this.storeLayout.setTag(null);

        this.storeName = (TextView) bindings[2];
        this.storeName.setTag(null);

        this.storeRightIntegral = (TextView) bindings[4];

        this.storeRightSales = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 3 is set, and every mask in executeBindings includes it, so a full pass
                // refreshes the image, the name and the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.storeRightBean == variableId) {
            setStoreRightBean((StoreRightResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreRightBean(@Nullable StoreRightResBean StoreRightBean) {
        // Registering before assigning moves slot 0 from the previous bean to the new one. After
        // that, changes to the old bean no longer mark this row dirty. A null argument simply
        // leaves the slot empty.
        updateRegistration(0, StoreRightBean);
        this.mStoreRightBean = StoreRightBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeRightBean);
        super.requestRebind();
    }
    @Nullable
    public StoreRightResBean getStoreRightBean() {
        return mStoreRightBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so every other slot id returns false.
                return onChangeStoreRightBean((StoreRightResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreRightBean(StoreRightResBean StoreRightBean, int fieldId) {
        // BR._all means every property changed. Bit 0 alone is enough, because both the name mask
        // and the image mask include it. Returning true from any branch tells the base class to
        // schedule a rebind; an unlisted field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.g_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.g_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // storeRightBean.g_name
        String storeRightBeanGName = null;
        StoreRightResBean storeRightBean = mStoreRightBean;
        // storeRightBean != null
        boolean storeRightBeanJavaLangObjectNull = false;
        // storeRightBean.g_img
        String storeRightBeanGImg = null;

        storeRightBeanJavaLangObjectNull = (storeRightBean) != (null);
        // 0xf is true when any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0, 2 and 3. For example, a g_img-only notification leaves flags
            // 0x2: 0x2 & 0xd = 0, so the name is not read, while 0x2 & 0xb = 2, so the image is
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0 && storeRightBeanJavaLangObjectNull) {
                storeRightBeanGName = storeRightBean.getG_name();
            }
            // Mask 0xb covers bits 0, 1 and 3, that is, a new bean, a g_img change or a full
            // invalidate.
            if ((dirtyFlags & 0xbL) != 0 && storeRightBeanJavaLangObjectNull) {
                storeRightBeanGImg = storeRightBean.getG_img();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // With a null bean or a null g_img, loadImage receives a null address together
                // with the icon_banner drawable.
                DataBindingUtils.loadImage(this.storeImg, storeRightBeanGImg, getDrawableFromResource(this.storeImg, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.storeName, storeRightBeanGName);
        }
        // The watcher is attached only when bit 3 is set, so a later bean swap or field change
        // does not add it again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.storeName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, storeNameandroidTextAttrChanged);
        }
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdStoreRightAdapterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.jvtd_store_right_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.jvtd_store_right_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdStoreRightAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout, including a view with no tag,
        // by throwing a RuntimeException.
        if (!"layout/jvtd_store_right_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdStoreRightAdapterItemBinding(bindingComponent, view);
    }
}
