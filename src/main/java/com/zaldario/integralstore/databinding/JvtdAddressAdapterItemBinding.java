/*
 * Binds an address list item to one AddressResBean, of which only the user phone is shown, written
 * into the addressName SuperTextView through DataBindingUtils.rightTextString. The six other inner
 * views are found by id and exposed as fields with no bound values, for calling code to use.
 * setAddressBean, or setVariable with BR.addressBean, stores the bean, registers a listener on it
 * in slot 0 and requests a rebind; later field changes on the bean come back through
 * onFieldChange. Each change sets a bit in mDirtyFlags, and executeBindings consumes them all in
 * one pass.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;

public class JvtdAddressAdapterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 hold views located by id; slots 0 (the root) and 1 (addressName) are found
        // by their binding tags.
        sViewsWithIds.put(R.id.address_home, 2);
        sViewsWithIds.put(R.id.check_layout, 3);
        sViewsWithIds.put(R.id.address_check_default, 4);
        sViewsWithIds.put(R.id.address_default_text, 5);
        sViewsWithIds.put(R.id.address_delete, 6);
        sViewsWithIds.put(R.id.address_edit, 7);
    }
    // views
    @NonNull
    public final android.widget.CheckBox addressCheckDefault;
    @NonNull
    public final android.widget.TextView addressDefaultText;
    @NonNull
    public final android.widget.TextView addressDelete;
    @NonNull
    public final android.widget.TextView addressEdit;
    @NonNull
    public final android.widget.TextView addressHome;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final com.allen.library.SuperTextView addressName;
    @NonNull
    public final RelativeLayout checkLayout;
    // variables
    @Nullable
    private AddressResBean mAddressBean;

    // requirement dirty flags
    private long mDirtyFlags = -1L;

    public JvtdAddressAdapterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root, addressName, and the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressCheckDefault = (android.widget.CheckBox) bindings[4];
        this.addressDefaultText = (android.widget.TextView) bindings[5];
        this.addressDelete = (android.widget.TextView) bindings[6];
        this.addressEdit = (android.widget.TextView) bindings[7];
        this.addressHome = (android.widget.TextView) bindings[2];
        this.addressLayout = (android.widget.LinearLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.addressName = (com.allen.library.SuperTextView) bindings[1];
        // Only the root and addressName have their tags cleared, being the two views found by
        // binding tag.
        this.addressName.setTag(null);
        this.checkLayout = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag; the 0x7 mask in executeBindings includes it,
                // so the first pass always writes the phone text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.addressBean is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.addressBean == variableId) {
            setAddressBean((AddressResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressBean(@Nullable AddressResBean AddressBean) {
        // Moves the slot-0 listener from the previous bean to this one, so changes on a bean no
        // longer shown stop marking this item dirty.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its addressBean property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }
    @Nullable
    public AddressResBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBean((AddressResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBean(AddressResBean AddressBean, int fieldId) {
        // BR._all means the whole bean changed; it sets the same 0x1 flag as replacing the bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.user_phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String javaLangStringAddressBeanUserPhone = null;
        com.zaldario.integralstore.data.databindingBean.AddressResBean addressBean = mAddressBean;

        // Any of the three flags leads to a fresh read. Example: the bean fires BR.user_phone,
        // onChangeAddressBean sets 0x2, and 0x2 & 0x7 is nonzero, so the new phone is read here.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves the phone null, and that null is still passed to
                // rightTextString below.
                if (addressBean != null) {
                    // read addressBean.user_phone
                    javaLangStringAddressBeanUserPhone = addressBean.getUser_phone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by the same mask, so the view is written on every pass that has any flag
            // set.
            DataBindingUtils.rightTextString(this.addressName, javaLangStringAddressBeanUserPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): addressBean.user_phone
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static JvtdAddressAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdAddressAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<JvtdAddressAdapterItemBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_address_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdAddressAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdAddressAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_address_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdAddressAdapterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdAddressAdapterItemBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, putting the found tag in the
        // message.
        if (!"layout/jvtd_address_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdAddressAdapterItemBinding(bindingComponent, view);
    }
}
