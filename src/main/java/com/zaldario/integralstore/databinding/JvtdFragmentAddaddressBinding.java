/*
 * Binds the add-address form layout to an AddressResBean in both directions. Bean values are
 * pushed into four text views, and text typed into those views is written back into the bean
 * through inverse listeners. Change notices from the bean and from the included toolbar binding
 * arrive in onFieldChange, which sets bits in mDirtyFlags. executeBindings later reads and clears
 * those bits, rewrites only the views whose bits are set, and then runs the toolbar's bindings.
 * Instances come from the static inflate and bind factories, which accept only a root view
 * carrying this layout's tag.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentAddaddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final JvtdIncludeToolbarBinding addAddressToolbar;
    @NonNull
    private final LinearLayout boundRootView;
    @NonNull
    public final TextView receivingArea;
    /**
     * Runs on each text change in receivingArea once executeBindings has attached its watcher, and
     * copies the text into the bean's detailReceivAddress. While no bean is set the edit is simply
     * not stored.
     */
    private InverseBindingListener receivingAreaTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(JvtdFragmentAddaddressBinding.this.receivingArea);
            AddressResBean addressResBean = JvtdFragmentAddaddressBinding.this.mAddressBean;
            if (addressResBean != null) {
                addressResBean.setDetailReceivAddress(textString);
            }
        }
    };
    @NonNull
    public final JvtdClearEditText receivingDetailsArea;
    /**
     * Same write-back for receivingDetailsArea into the bean's detailed property, skipped while
     * the bean is null.
     */
    private InverseBindingListener receivingDetailsAreaTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(JvtdFragmentAddaddressBinding.this.receivingDetailsArea);
            AddressResBean addressResBean = JvtdFragmentAddaddressBinding.this.mAddressBean;
            if (addressResBean != null) {
                addressResBean.setDetailed(textString);
            }
        }
    };
    @NonNull
    public final JvtdClearEditText receivingPhone;
    /**
     * Same write-back for receivingPhone into user_phone.
     */
    private InverseBindingListener receivingPhoneTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(JvtdFragmentAddaddressBinding.this.receivingPhone);
            AddressResBean addressResBean = JvtdFragmentAddaddressBinding.this.mAddressBean;
            if (addressResBean != null) {
                addressResBean.setUser_phone(textString);
            }
        }
    };
    @NonNull
    public final Button receivingSaveBtn;
    @NonNull
    public final JvtdClearEditText receivingUser;
    /**
     * Same write-back for receivingUser into user_name.
     */
    private InverseBindingListener receivingUserTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(JvtdFragmentAddaddressBinding.this.receivingUser);
            AddressResBean addressResBean = JvtdFragmentAddaddressBinding.this.mAddressBean;
            if (addressResBean != null) {
                addressResBean.setUser_name(textString);
            }
        }
    };
    @NonNull
    public final ImageView settingDefaultAddress;
    @Nullable
    private AddressResBean mAddressBean;
    /**
     * Pending-update bit set: 1 toolbar, 2 whole bean, 4 user_name, 8 user_phone, 16
     * detailReceivAddress, 32 detailed, 64 full invalidation. It starts as -1 (all bits) until the
     * constructor's invalidateAll narrows it to 64.
     */
    private long mDirtyFlags = -1;

    static {
        includes = new IncludedLayouts(8);
        // The root in slot 0 includes the toolbar layout, whose binding is placed in slot 5 of the
        // eight-slot array.
        includes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{5}, new int[]{R.layout.jvtd_include_toolbar});
        viewsWithIds = new SparseIntArray();
        // Views with no bind expression are found by id into slots 6 and 7.
        viewsWithIds.put(R.id.setting_default_address, 6);
        viewsWithIds.put(R.id.receiving_save_btn, 7);
    }

    public JvtdFragmentAddaddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable local fields: id 0 is the toolbar binding and id 1 is the
        // address bean.
        super(bindingComponent, root, 2);
        // Slots 1 to 4 hold the user, phone, area and details views; the constructor casts each
        // one and clears its tag once it is mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.addAddressToolbar = (JvtdIncludeToolbarBinding) bindings[5];
        setContainedBinding(this.addAddressToolbar);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.receivingArea = (TextView) bindings[3];
        this.receivingArea.setTag(null);
        this.receivingDetailsArea = (JvtdClearEditText) bindings[4];
        this.receivingDetailsArea.setTag(null);
        this.receivingPhone = (JvtdClearEditText) bindings[2];
        this.receivingPhone.setTag(null);
        this.receivingSaveBtn = (Button) bindings[7];
        this.receivingUser = (JvtdClearEditText) bindings[1];
        this.receivingUser.setTag(null);
        this.settingDefaultAddress = (ImageView) bindings[6];
        setRootTag(root);
        // Sets the full-invalidation bit, so the first binding pass fills every field and attaches
        // all four text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every view mask in executeBindings, so after this call all views
            // are rewritten.
            this.mDirtyFlags = 64;
        }
        // The toolbar is invalidated as well, because hasPendingBindings and executeBindings both
        // cascade into it.
        this.addAddressToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no pending bits of its own, so the answer depends on the included
        // toolbar.
        return this.addAddressToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the addressBean id is accepted; any other id returns false and changes nothing.
        if (BR.addressBean == variableId) {
            setAddressBean((AddressResBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddressBean(@Nullable AddressResBean AddressBean) {
        // Registers the new bean under local field id 1 so its property changes reach
        // onFieldChange; passing null drops the registration.
        updateRegistration(1, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized (this) {
            // Bit 2 alone refreshes all four bean-backed fields on the next pass, because each
            // field mask includes 2.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Nullable
    public AddressResBean getAddressBean() {
        return this.mAddressBean;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addAddressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given at registration (0 toolbar, 1 bean); returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddAddressToolbar((JvtdIncludeToolbarBinding) object, fieldId);
            case 1:
                return onChangeAddressBean((AddressResBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddAddressToolbar(JvtdIncludeToolbarBinding AddAddressToolbar, int fieldId) {
        // Only whole-object toolbar changes set bit 1; finer property ids return false and
        // schedule nothing here.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAddressBean(AddressResBean addressResBean, int fieldId) {
        // Each bean property maps to its own bit so only its view is rewritten; an unrecognised
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.user_name) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.user_phone) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.detailReceivAddress) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != BR.detailed) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressResBean addressResBean = this.mAddressBean;
        String userName = null;
        String detailReceivAddress = null;
        String userPhone = null;
        String detailed = null;
        // 126 is every bean-related bit (2, 4, 8, 16, 32 and 64 together); when none of them is
        // set, no getter is called.
        if ((dirtyFlags & 126) != 0) {
            // Each mask is 64 plus 2 plus the field's own bit: 70 for user_name, 82 for
            // detailReceivAddress, 74 for user_phone and 98 for detailed. For example, a
            // user_phone change leaves flags at 8. Since 8 & 74 is nonzero, only getUser_phone is
            // read and only receivingPhone is rewritten.
            userName = ((dirtyFlags & 70) == 0 || addressResBean == null) ? null : addressResBean.getUser_name();
            detailReceivAddress = ((dirtyFlags & 82) == 0 || addressResBean == null) ? null : addressResBean.getDetailReceivAddress();
            userPhone = ((dirtyFlags & 74) == 0 || addressResBean == null) ? null : addressResBean.getUser_phone();
            if (!((dirtyFlags & 98) == 0 || addressResBean == null)) {
                detailed = addressResBean.getDetailed();
            }
        }
        // If bit 2 is set while the bean is null, the value stays null and the view is given null
        // text.
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.receivingArea, detailReceivAddress);
        }
        // Watchers are attached only on a full-invalidation pass, not on every property change.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.receivingArea, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.receivingAreaTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.receivingDetailsArea, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.receivingDetailsAreaTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.receivingPhone, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.receivingPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.receivingUser, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.receivingUserTextAttrChanged);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.receivingDetailsArea, detailed);
        }
        if ((74 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.receivingPhone, userPhone);
        }
        if ((dirtyFlags & 70) != 0) {
            TextViewBindingAdapter.setText(this.receivingUser, userName);
        }
        // The toolbar's bindings run on every pass, whatever this binding's own flags hold.
        executeBindingsOn(this.addAddressToolbar);
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentAddaddressBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_addaddress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root view's tag.
        return bind(inflater.inflate(R.layout.jvtd_fragment_addaddress, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentAddaddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view whose tag differs, including a view with no tag, causes a
        // RuntimeException.
        if ("layout/jvtd_fragment_addaddress_0".equals(view.getTag())) {
            return new JvtdFragmentAddaddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
