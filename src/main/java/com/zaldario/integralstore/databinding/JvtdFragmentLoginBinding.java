/*
 * Links the jvtd_fragment_login views to a PwdLoginBean in both directions. setPwdLoginBean
 * registers the bean as observed slot 0, so its property changes arrive in onFieldChange, which
 * sets dirty bits. executeBindings then copies userphone and userpwd into the two
 * JvtdClearEditText fields. In the other direction, text watchers installed on a full rebind call
 * the two inverse listeners, which write typed text back into the bean. All reads and writes of
 * the dirty bits go through the instance lock.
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
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentLoginBinding extends ViewDataBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 10 are views found by ID. Slots 0 to 2 are the root and the two edit texts, which
     * the constructor reads without ID entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_background, 3);
        sViewsWithIds.put(R.id.login_layout, 4);
        sViewsWithIds.put(R.id.login_title, 5);
        sViewsWithIds.put(R.id.login_phone_icon, 6);
        sViewsWithIds.put(R.id.login_pwd_icon, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
        sViewsWithIds.put(R.id.regist_btn, 9);
        sViewsWithIds.put(R.id.login_forget_text, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView loginBackground;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextView loginForgetText;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final JvtdClearEditText loginPhone;
    @NonNull
    public final ImageView loginPhoneIcon;
    @NonNull
    public final JvtdClearEditText loginPwd;
    @NonNull
    public final ImageView loginPwdIcon;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final Button registBtn;
    // variables
    @Nullable
    private PwdLoginBean mPwdLoginBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes. It reads the text as a String and hands it to
        // setUserphone.
        @Override
        public void onChange() {
            // Inverse of pwdLoginBean.userphone
            //         is pwdLoginBean.setUserphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPhone);
            // localize variables for thread safety
            // pwdLoginBean
            PwdLoginBean pwdLoginBean = mPwdLoginBean;

            // pwdLoginBean != null
            boolean pwdLoginBeanJavaLangObjectNull = false;

            pwdLoginBeanJavaLangObjectNull = (pwdLoginBean) != (null);
            // With no bean set, the typed text is dropped, because nothing else stores it.
            if (pwdLoginBeanJavaLangObjectNull) {

                pwdLoginBean.setUserphone(callbackArg_0);
            }
        }
    };
    /**
     * Works like the phone listener, but for the password field and setUserpwd. executeBindings
     * installs both listeners only when bit 0x8 is set.
     */
    private InverseBindingListener loginPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdLoginBean.userpwd
            //         is pwdLoginBean.setUserpwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPwd);
            // localize variables for thread safety
            // pwdLoginBean
            PwdLoginBean pwdLoginBean = mPwdLoginBean;

            // pwdLoginBean != null
            boolean pwdLoginBeanJavaLangObjectNull = false;

            pwdLoginBeanJavaLangObjectNull = (pwdLoginBean) != (null);
            if (pwdLoginBeanJavaLangObjectNull) {

                pwdLoginBean.setUserpwd(callbackArg_0);
            }
        }
    };

    /**
     * 0x8 is the full-rebind bit. executeBindings tests the masks 0xb and 0xd, and both include
     * 0x8, so this one bit refreshes both fields and also installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock, like the other accessors.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the pwdLoginBean id and returns false for any other id, leaving state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: generated id of the pwdLoginBean variable
        if (BR.pwdLoginBean == variableId) {
            setPwdLoginBean((PwdLoginBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order matters. updateRegistration first moves the observer from any old bean to this
     * one, or drops it for null. Bit 0x1 then marks both fields stale, and notifyPropertyChanged
     * informs listeners on this binding. For example, a new bean with userphone "123" adds 0x1,
     * which matches both 0xb and 0xd, so both fields are rewritten on the next pass.
     */
    public void setPwdLoginBean(@Nullable PwdLoginBean PwdLoginBean) {
        updateRegistration(0, PwdLoginBean);
        this.mPwdLoginBean = PwdLoginBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdLoginBean);
        super.requestRebind();
    }
    @Nullable
    public PwdLoginBean getPwdLoginBean() {
        return mPwdLoginBean;
    }

    /**
     * Slot 0, the bean, is the only observable slot handled. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePwdLoginBean((PwdLoginBean) object, fieldId);
        }
        return false;
    }
    /**
     * Dirty bits: 0x1 whole bean, 0x2 userphone, 0x4 userpwd, 0x8 full rebind. Returning true asks
     * for a rebind, and an unknown fieldId is ignored.
     */
    private boolean onChangePwdLoginBean(PwdLoginBean PwdLoginBean, int fieldId) {
        // 0: whole bean, 64: userphone, 65: userpwd
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userphone) {
            // A userphone change sets 0x2, which matches mask 0xb but not 0xd, so only the phone
            // field is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userpwd) {
            // A userpwd change sets 0x4, which matches mask 0xd but not 0xb, so only the password
            // field is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with exactly
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 to the base class as the number of observable slots, matching the single bean slot
     * used by updateRegistration(0, ...). mapBindings fills 11 view slots.
     */
    public JvtdFragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layout = (ConstraintLayout) bindings[0];
        // The root and the two edit texts are read from slots 0 to 2 rather than through ID
        // entries, so their plain tags are cleared once they are read.
        this.layout.setTag(null);
        this.loginBackground = (ImageView) bindings[3];
        this.loginBtn = (Button) bindings[8];
        this.loginForgetText = (TextView) bindings[10];
        this.loginLayout = (LinearLayout) bindings[4];
        this.loginPhone = (JvtdClearEditText) bindings[1];
        this.loginPhone.setTag(null);
        this.loginPhoneIcon = (ImageView) bindings[6];
        this.loginPwd = (JvtdClearEditText) bindings[2];
        this.loginPwd.setTag(null);
        this.loginPwdIcon = (ImageView) bindings[7];
        this.loginTitle = (TextView) bindings[5];
        this.registBtn = (Button) bindings[9];
        setRootTag(root);
        // Leaves the flags at 0x8, so the first pass installs the watchers and writes whatever the
        // bean holds. Before any bean is set, that is null for both fields.
        invalidateAll();
    }

    /**
     * Snapshots and clears the flags under the lock, then reads the bean field once into a local
     * so the whole pass works on one bean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pwdLoginBeanUserpwd = null;
        PwdLoginBean pwdLoginBean = mPwdLoginBean;
        java.lang.String pwdLoginBeanUserphone = null;

        // 0xf covers all four bits, so any pending change enters this block. With no bean, both
        // values stay null and the fields receive null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, meaning a full rebind, a password change or a new bean. For
            // example, flags of only 0x2 skip this read.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (pwdLoginBean != null) {
                        // read pwdLoginBean.userpwd
                        pwdLoginBeanUserpwd = pwdLoginBean.getUserpwd();
                    }
            }
            // 0xb is 0x8|0x2|0x1, meaning a full rebind, a phone change or a new bean.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (pwdLoginBean != null) {
                        // read pwdLoginBean.userphone
                        pwdLoginBeanUserphone = pwdLoginBean.getUserphone();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.loginPhone, pwdLoginBeanUserphone);
        }
        // Watchers are installed only on a full rebind. The listeners read mPwdLoginBean at each
        // change, so they follow later bean swaps without being reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.loginPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.loginPwd, pwdLoginBeanUserpwd);
        }
    }
    @NonNull
    public static JvtdFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentLoginBinding)DataBindingUtil.<JvtdFragmentLoginBinding>inflate(inflater, R.layout.jvtd_fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and then goes through bind for the tag check.
     */
    @NonNull
    public static JvtdFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.jvtd_fragment_login, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view without the jvtd_fragment_login marker tag by throwing RuntimeException
     * before the constructor runs.
     */
    @NonNull
    public static JvtdFragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentLoginBinding(bindingComponent, view);
    }
}
