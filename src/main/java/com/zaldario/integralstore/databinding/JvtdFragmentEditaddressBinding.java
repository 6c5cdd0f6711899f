/*
 * Keeps an address-editing form and an address bean in sync in both directions. When the bean is
 * set, or when it reports a property change, dirty bits are recorded, and executeBindings copies
 * only the changed bean values into the name, phone, area and detailed-address views. When the
 * user edits those views, inverse listeners write the text back into the current bean. A toolbar
 * layout is included in the form, and this binding forwards invalidation, lifecycle and rebind
 * passes to it. The inflate and bind methods create the instance.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.widget.editText.JvtdClearEditText;

@SuppressWarnings("unchecked")
public class JvtdFragmentEditaddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding addAddressToolbar;
    @NonNull
    public final CheckBox addAddressCheck;
    @NonNull
    public final TextView addAddressCheckText;
    @NonNull
    public final ImageView areaIcon;
    @NonNull
    public final RelativeLayout checkLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button saveAddressBtn;
    @NonNull
    public final TextView userArea;
    @NonNull
    public final JvtdClearEditText userDetailsArea;
    @NonNull
    public final JvtdClearEditText userName;
    @NonNull
    public final JvtdClearEditText userPhone;
    /**
     * Bit 0x1 marks the toolbar and 0x2 the whole bean. Bits 0x4, 0x8, 0x10 and 0x20 mark
     * user_name, user_phone, detailReceivAddress and detailed. Bit 0x40 comes only from
     * invalidateAll. Every mask used in executeBindings contains 0x40, so a full invalidate
     * refreshes everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included inside the root and stored in slot 5. The four text views
        // use slots 1 to 4, because they have bindings but no ids of their own.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{5}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_icon, 6);
        sViewsWithIds.put(R.id.check_layout, 7);
        sViewsWithIds.put(R.id.add_address_check, 8);
        sViewsWithIds.put(R.id.add_address_check_text, 9);
        sViewsWithIds.put(R.id.save_address_btn, 10);
    }

    public JvtdFragmentEditaddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the toolbar as id 0 and the address bean as id 1, which
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addAddressCheck = (CheckBox) bindings[8];
        this.addAddressCheckText = (TextView) bindings[9];
        this.addAddressToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[5];
        setContainedBinding(this.addAddressToolbar);
        this.areaIcon = (ImageView) bindings[6];
        this.checkLayout = (RelativeLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveAddressBtn = (Button) bindings[10];
        this.userArea = (TextView) bindings[3];
        // Clears the binding tags found during mapping on the four text views that receive bean
        // values.
        this.userArea.setTag(null);
        this.userDetailsArea = (JvtdClearEditText) bindings[4];
        this.userDetailsArea.setTag(null);
        this.userName = (JvtdClearEditText) bindings[1];
        this.userName.setTag(null);
        this.userPhone = (JvtdClearEditText) bindings[2];
        this.userPhone.setTag(null);
        setRootTag(root);
        // invalidate target binding to gen dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this method sets 0x40, so it is also what makes executeBindings attach the text
            // watchers.
            mDirtyFlags = 0x40L;
        }
        addAddressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts as pending here.
        if (addAddressToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: addressBean
        if (BR.addressBean == variableId) {
            // The variable is cast to AddressResBean, so passing this id with an object of another
            // type throws ClassCastException.
            setAddressBean((AddressResBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressBean(@Nullable AddressResBean AddressBean) {
        // Starts observing the new bean as local field 1 and stops observing the old one. From
        // then on, the bean's property changes arrive through onFieldChange.
        updateRegistration(1, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so all four fields are read again from the new bean,
            // or cleared if it is null.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding know that the addressBean property changed.
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }
    @Nullable
    public AddressResBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addAddressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAddressToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
            case 1 :
                // Calls from the bean arrive here with the field id of the property that changed.
                return onChangeAddressBean((AddressResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAddressToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding AddAddressToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids: 60 userName, 61 userPhone, 14 detailReceivAddress, 15 detailed
    private boolean onChangeAddressBean(AddressResBean AddressBean, int fieldId) {
        // A whole-bean change sets 0x2, which re-reads all four fields. A single-property id sets
        // only its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.user_phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.detailReceivAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.detailed) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. Bits set by a later change
            // are kept for the next pass and are never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanUserName = null;
        java.lang.String addressBeanUserPhone = null;
        AddressResBean addressBean = mAddressBean;
        java.lang.String addressBeanDetailReceivAddress = null;
        java.lang.String addressBeanDetailed = null;

        // 0x7e is the union of every bean-related bit and the full-invalidate bit. With only 0x1
        // set (a toolbar change), all bean reads are skipped.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x46 is 0x40, 0x4 and 0x2: a full invalidate, a user_name change or a new bean.
            if ((dirtyFlags & 0x46L) != 0) {

                    // With a null bean the value stays null, and that null is still passed to the
                    // view.
                    if (addressBean != null) {
                        // read addressBean.userName
                        addressBeanUserName = addressBean.getUser_name();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (addressBean != null) {
                        // read addressBean.detailReceivAddress
                        addressBeanDetailReceivAddress = addressBean.getDetailReceivAddress();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (addressBean != null) {
                        // read addressBean.userPhone
                        addressBeanUserPhone = addressBean.getUser_phone();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (addressBean != null) {
                        // read addressBean.detailed
                        addressBeanDetailed = addressBean.getDetailed();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // 0x52 covers a full invalidate, a detailReceivAddress change or a new bean. The
            // library's setText leaves the view alone when its text already matches, so a value
            // written back from the view does not reset it.
            TextViewBindingAdapter.setText(this.userArea, addressBeanDetailReceivAddress);
        }
        // The watchers are attached only on a full invalidate, which the constructor triggers
        // once. Later passes that change only the bean do not add them again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.userArea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userDetailsArea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userDetailsAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.userDetailsArea, addressBeanDetailed);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.userName, addressBeanUserName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.userPhone, addressBeanUserPhone);
        }
        // The toolbar's bindings run after this binding's own views are set.
        executeBindingsOn(addAddressToolbar);
    }
    // callbacks implemented in the bindings class
    private android.databinding.InverseBindingListener userAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBean.detailReceivAddress
            //         is addressBean.setDetailReceivAddress((java.lang.String) x)
            // 取出editext的值
            java.lang.String userAreaandroidTextString = TextViewBindingAdapter.getTextString(userArea);
            //保存到bean类中，互相将值同步的关键方法
            // localize variables for thread safety
            AddressResBean addressBean = mAddressBean;
            // addressBean != null
            boolean addressBeanJavaLangObjectNull = (addressBean) != (null);
            // If no bean is set, the typed text stays only in the view and is not stored anywhere.
            if (addressBeanJavaLangObjectNull) {




                // Writes the area view's text into the bean. If that setter reports the change,
                // the matching dirty bit is set and a rebind follows, which stops at setText
                // because the text is unchanged.
                addressBean.setDetailReceivAddress(userAreaandroidTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener userDetailsAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBean.detailed
            //         is addressBean.setDetailed((java.lang.String) x)
            java.lang.String userDetailsAreaandroidTextString = TextViewBindingAdapter.getTextString(userDetailsArea);
            // localize variables for thread safety
            // addressBean != null
            boolean addressBeanJavaLangObjectNull = false;
            // addressBean
            AddressResBean addressBean = mAddressBean;

            addressBeanJavaLangObjectNull = (addressBean) != (null);
            if (addressBeanJavaLangObjectNull) {



                // Same write-back as the area field, for the detailed-address view.
                addressBean.setDetailed(userDetailsAreaandroidTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener userNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBean.userName
            //         is addressBean.setUser_name((java.lang.String) x)
            java.lang.String userNameandroidTextString = TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // addressBean != null
            boolean addressBeanJavaLangObjectNull = false;
            // addressBean
            AddressResBean addressBean = mAddressBean;

            addressBeanJavaLangObjectNull = (addressBean) != (null);
            if (addressBeanJavaLangObjectNull) {



                // Same write-back for the name view, into user_name.
                addressBean.setUser_name(userNameandroidTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener userPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBean.userPhone
            //         is addressBean.setUser_phone((java.lang.String) x)
            java.lang.String userPhoneandroidTextString = TextViewBindingAdapter.getTextString(userPhone);
            // localize variables for thread safety
            // addressBean != null
            boolean addressBeanJavaLangObjectNull = false;
            // addressBean
            AddressResBean addressBean = mAddressBean;

            addressBeanJavaLangObjectNull = (addressBean) != (null);
            if (addressBeanJavaLangObjectNull) {




                // Same write-back for the phone view, into user_phone.
                addressBean.setUser_phone(userPhoneandroidTextString);
            }
        }
    };
    /**
     * Set only through setAddressBean. It is read by executeBindings and by the four inverse
     * listeners.
     */
    @Nullable
    private  AddressResBean mAddressBean;
    // run through DataBindingComponent if specified.
    @NonNull
    public static JvtdFragmentEditaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentEditaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentEditaddressBinding)DataBindingUtil.<JvtdFragmentEditaddressBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_editaddress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentEditaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentEditaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the caller must attach the returned view.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_editaddress, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentEditaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentEditaddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view, or one with a null tag, throws
        // before a binding is made.
        if (!"layout/jvtd_fragment_editaddress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentEditaddressBinding(bindingComponent, view);
    }
}
