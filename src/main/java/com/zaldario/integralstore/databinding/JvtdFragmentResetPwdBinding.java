/*
 * Keeps the reset-password layout's two entry fields in two-way sync with a LoginBean: resetPwd
 * mirrors one_pwd and resetAgainPwd mirrors two_pwd. Setting the bean, observed bean field changes
 * and invalidateAll set bits in a long of dirty flags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock, pushes the chosen bean values into the views
 * and, on a full rebind, installs the text watchers that write edits back into the bean. The two
 * buttons and the icons are exposed as fields but get no bound values.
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

public class JvtdFragmentResetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 10; slots 0 to 2 hold the root and the two bound fields,
     * which have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the constructor; for example slot 9 is cast to
        // Button as resetSumbitBtn.
        sViewsWithIds.put(R.id.login_background, 3);
        sViewsWithIds.put(R.id.login_back, 4);
        sViewsWithIds.put(R.id.login_layout, 5);
        sViewsWithIds.put(R.id.reset_pwd_title, 6);
        sViewsWithIds.put(R.id.reset_pwd_icon, 7);
        sViewsWithIds.put(R.id.reset_again_pwd_icon, 8);
        sViewsWithIds.put(R.id.reset_sumbit_btn, 9);
        sViewsWithIds.put(R.id.reset_login_btn, 10);
    }

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView loginBack;
    @NonNull
    public final ImageView loginBackground;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final JvtdClearEditText resetAgainPwd;
    @NonNull
    public final ImageView resetAgainPwdIcon;
    @NonNull
    public final Button resetLoginBtn;
    @NonNull
    public final JvtdClearEditText resetPwd;
    @NonNull
    public final ImageView resetPwdIcon;
    @NonNull
    public final TextView resetPwdTitle;
    @NonNull
    public final Button resetSumbitBtn;
    @Nullable
    private LoginBean mLoginBean;
    /**
     * Copies resetAgainPwd's current text into the bean's two_pwd; executeBindings installs it as
     * a text watcher during a full rebind.
     */
    private InverseBindingListener resetAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.two_pwd
            //         is loginBean.setTwo_pwd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resetAgainPwd);
            // localize variables for thread safety
            LoginBean loginBean = mLoginBean;
            boolean loginBeanJavaLangObjectNull = false;

            loginBeanJavaLangObjectNull = (loginBean) != (null);
            // With no bean bound, the edit stays in the field and is not stored.
            if (loginBeanJavaLangObjectNull) {
                loginBean.setTwo_pwd(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for resetPwd, copying its text into one_pwd.
     */
    private InverseBindingListener resetPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.one_pwd
            //         is loginBean.setOne_pwd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resetPwd);
            // localize variables for thread safety
            LoginBean loginBean = mLoginBean;
            boolean loginBeanJavaLangObjectNull = false;

            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {
                loginBean.setOne_pwd(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x8, the rebind-all
     * bit.
     */
    private long mDirtyFlags = -1L;

    public JvtdFragmentResetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds the LoginBean.
        super(bindingComponent, root, 1);
        // 11 slots cover indexes 0 to 10 used below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layout = ((ConstraintLayout) (bindings[0]));
        this.layout.setTag(null);
        this.loginBack = ((ImageView) (bindings[4]));
        this.loginBackground = ((ImageView) (bindings[3]));
        this.loginLayout = ((LinearLayout) (bindings[5]));
        this.resetAgainPwd = ((JvtdClearEditText) (bindings[2]));
        this.resetAgainPwd.setTag(null);
        this.resetAgainPwdIcon = ((ImageView) (bindings[8]));
        this.resetLoginBtn = ((Button) (bindings[10]));
        this.resetPwd = ((JvtdClearEditText) (bindings[1]));
        this.resetPwd.setTag(null);
        this.resetPwdIcon = ((ImageView) (bindings[7]));
        this.resetPwdTitle = ((TextView) (bindings[6]));
        this.resetSumbitBtn = ((Button) (bindings[9]));
        // setRootTag lets the data binding library find this binding from the root view;
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; every mask in executeBindings includes 0x8, so any replaced
            // field bits are still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of another type under BR.loginBean throws
        // ClassCastException on the cast.
        if (BR.loginBean == variableId) {
            setLoginBean(((LoginBean) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginBean(@Nullable LoginBean loginBean) {
        // Starts observing the new bean before storing it, so its later field changes reach
        // onFieldChange; with a null bean the next bind writes null into both fields.
        updateRegistration(0, loginBean);
        this.mLoginBean = loginBean;
        synchronized (this) {
            // Bit 0 is in both masks 0xb and 0xd, so a new bean refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginBean);
        super.requestRebind();
    }

    @Nullable
    public LoginBean getLoginBean() {
        return mLoginBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other slot ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginBean(((LoginBean) (object)), fieldId);
        }
        return false;
    }

    /**
     * Returning true asks the base class to rebind; only a whole-bean change or one_pwd or two_pwd
     * does so.
     */
    private boolean onChangeLoginBean(LoginBean LoginBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.one_pwd) {
            synchronized (this) {
                // Example: a one_pwd change sets 0x2; 0x2 & 0xb is 0x2, so resetPwd is refreshed,
                // and 0x2 & 0xd is 0, so resetAgainPwd is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.two_pwd) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes arriving during the view updates set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanTwoPwd = null;
        java.lang.String loginBeanOnePwd = null;
        com.zaldario.integralstore.data.databindingBean.LoginBean loginBean = mLoginBean;

        // 0xb is bits 0, 1 and 3 (bean, one_pwd, rebind all); 0xd is bits 0, 2 and 3 (bean,
        // two_pwd, rebind all).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (loginBean != null) {
                        // read loginBean.one_pwd
                        loginBeanOnePwd = loginBean.getOne_pwd();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (loginBean != null) {
                        // read loginBean.two_pwd
                        loginBeanTwoPwd = loginBean.getTwo_pwd();
                    }
            }
        }
        // Also runs when the bean is null, writing null to the field.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.resetAgainPwd, loginBeanTwoPwd);
        }
        // Only the rebind-all bit installs the watchers, so edits reach the bean only after a full
        // bind such as the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.resetAgainPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetAgainPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resetPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.resetPwd, loginBeanOnePwd);
        }
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((JvtdFragmentResetPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_reset_pwd, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_reset_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root fails with a RuntimeException that
        // shows the tag it has.
        if (!"layout/jvtd_fragment_reset_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentResetPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): loginBean.one_pwd
        flag 2 (0x4L): loginBean.two_pwd
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
