/*
 * Binds the phone-and-code login layout to a LoginBean in both directions. Setting the bean
 * registers it as observed field 0. A change to the whole bean, its phone or its code sets a
 * matching dirty bit, and executeBindings copies only the affected values into the two edit texts.
 * Text the user types travels back through two InverseBindingListener fields, which write the
 * edited string into whichever bean is current at that moment. The listeners are attached only on
 * a full rebind, which the constructor requests through invalidateAll.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentInputCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final Button inputBtn;
    @NonNull
    public final JvtdClearEditText inputCode;
    @NonNull
    public final ImageView inputCodeIcon;
    @NonNull
    public final TextView inputGetCode;
    @NonNull
    public final JvtdClearEditText inputPhone;
    @NonNull
    public final ImageView inputPhoneIcon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView loginBackground;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextView registTitle;
    /**
     * Runs on each text change of the code field once executeBindings has attached it; with no
     * bean set, the edit is dropped.
     */
    private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String inputCodeTextString = TextViewBindingAdapter.getTextString(JvtdFragmentInputCodeBinding.this.inputCode);
            LoginBean loginBean = JvtdFragmentInputCodeBinding.this.mLoginBean;
            if (loginBean != null) {
                loginBean.setCode(inputCodeTextString);
            }

        }
    };
    /**
     * The same path for the phone field, writing through setUserphone.
     */
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String inputPhoneTextString = TextViewBindingAdapter.getTextString(JvtdFragmentInputCodeBinding.this.inputPhone);
            LoginBean loginBean = JvtdFragmentInputCodeBinding.this.mLoginBean;
            if (loginBean != null) {
                loginBean.setUserphone(inputPhoneTextString);
            }

        }
    };
    @Nullable
    private LoginBean mLoginBean;
    /**
     * Uses the bits described in executeBindings; -1 sets every bit until invalidateAll narrows
     * the value to 8.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentInputCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One locally observed field: slot 0 for the bean.
        super(bindingComponent, root, 1);
        // Eleven slots, 0 through 10, matching the casts below and the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.iconBack = (ImageView)bindings[4];
        this.inputBtn = (Button)bindings[10];
        this.inputCode = (JvtdClearEditText)bindings[2];
        this.inputCode.setTag(null);
        this.inputCodeIcon = (ImageView)bindings[8];
        this.inputGetCode = (TextView)bindings[9];
        this.inputPhone = (JvtdClearEditText)bindings[1];
        this.inputPhone.setTag(null);
        this.inputPhoneIcon = (ImageView)bindings[7];
        this.layout = (ConstraintLayout)bindings[0];
        this.layout.setTag(null);
        this.loginBackground = (ImageView)bindings[3];
        this.loginLayout = (LinearLayout)bindings[5];
        this.registTitle = (TextView)bindings[6];
        this.setRootTag(root);
        // Sets bit 8, so the first pass both loads the text and attaches the two watchers.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes every mask in executeBindings (8 & 11 and 8 & 13 are both
            // nonzero), so it refreshes both fields.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only BR.loginBean is handled; any other id returns false to tell the caller it was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loginBean == variableId) {
            this.setLoginBean((LoginBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoginBean(@Nullable LoginBean LoginBean) {
        // Moves observation from the previous bean to the new one as field 0, so the new bean's
        // property changes reach onFieldChange.
        this.updateRegistration(0, LoginBean);
        this.mLoginBean = LoginBean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells listeners on this binding that loginBean changed, then schedules the pass that
        // reloads both fields through bit 1.
        this.notifyPropertyChanged(BR.loginBean);
        super.requestRebind();
    }

    @Nullable
    public LoginBean getLoginBean() {
        return this.mLoginBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLoginBean((LoginBean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps the bean's notifications onto bits: all properties to 1, userphone to 2, code to 4. Any
     * other property returns false, so no rebind is requested.
     */
    private boolean onChangeLoginBean(LoginBean LoginBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.userphone) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == BR.code) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Flag bits: 1 = bean replaced, 2 = phone changed, 4 = code changed, 8 = full rebind
        String codeString = null;
        LoginBean loginBean = this.mLoginBean;
        String userphoneString = null;
        // 15 covers all four bits; when none is set, nothing is read from the bean.
        if ((dirtyFlags & 15L) != 0L) {
            // 11 = 8|2|1, so the phone is read on a full rebind, a new bean or a phone change.
            if ((dirtyFlags & 11L) != 0L && loginBean != null) {
                userphoneString = loginBean.getUserphone();
            }

            // 13 = 8|4|1 does the same for the code. For example, a code-only change sets 4, so 4
            // & 13 = 4 reads the code while 4 & 11 = 0 leaves the phone alone.
            if ((dirtyFlags & 13L) != 0L && loginBean != null) {
                codeString = loginBean.getCode();
            }
        }

        // Writes even when the bean is null, setting the field to null text.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.inputCode, codeString);
        }

        // Watchers are attached only on a full rebind, once per invalidateAll, and not on every
        // property change.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputPhoneandroidTextAttrChanged);
        }

        // The phone field is refreshed under the same mask 11 that decided whether the phone was
        // read.
        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.inputPhone, userphoneString);
        }

    }

    @NonNull
    public static JvtdFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentInputCodeBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_input_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no container layout params, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_input_code, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentInputCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails here with an exception
        // rather than being mapped into the wrong slots.
        if (!"layout/jvtd_fragment_input_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new JvtdFragmentInputCodeBinding(bindingComponent, view);
        }
    }

    static {
        // Slots 3 to 10 by id; each index must match its cast in the constructor.
        sViewsWithIds.put(R.id.login_background, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.login_layout, 5);
        sViewsWithIds.put(R.id.regist_title, 6);
        sViewsWithIds.put(R.id.input_phone_icon, 7);
        sViewsWithIds.put(R.id.input_code_icon, 8);
        sViewsWithIds.put(R.id.input_get_code, 9);
        sViewsWithIds.put(R.id.input_btn, 10);
    }
}
