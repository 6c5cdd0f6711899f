/*
 * Keeps the registration layout's name and area fields in two-way sync with a LoginBean. Bean
 * values flow into registName and registArea, and the user's edits flow back through the bean's
 * user_name and user_address setters. A long of dirty bits records what changed: setLoginBean,
 * observed bean field changes and invalidateAll set bits and ask for a rebind, and executeBindings
 * later takes and clears the bits under the object lock and refreshes only the affected views. The
 * text watchers that carry edits back are attached only on a full rebind, so edits reach the bean
 * only after the first full rebind, which the constructor requests.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.widget.editText.JvtdClearEditText;

public class JvtdFragmentRegistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CheckBox checkInputAgreement;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView loginBackground;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final LinearLayout registAgreementLayout;
    @NonNull
    public final TextView registArea;
    @NonNull
    public final ImageView registAreaIcon;
    @NonNull
    public final Button registBtn;
    @NonNull
    public final JvtdClearEditText registName;
    @NonNull
    public final ImageView registNameIcon;
    @NonNull
    public final TextView registTitle;
    @NonNull
    public final TextView tvInputAgreement;
    @Nullable
    private LoginBean mLoginBean;
    /**
     * Copies registArea's current text into the bean's user_address; executeBindings installs it
     * as a text watcher on registArea during a full rebind.
     */
    private InverseBindingListener registAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.user_address
            //         is loginBean.setUser_address((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registArea);
            // localize variables for thread safety
            LoginBean loginBean = mLoginBean;
            boolean loginBeanJavaLangObjectNull = false;

            loginBeanJavaLangObjectNull = (loginBean) != (null);
            // With no bean bound, the edit stays in the view and is not stored anywhere.
            if (loginBeanJavaLangObjectNull) {
                loginBean.setUser_address(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the area listener, copying registName's text into user_name.
     */
    private InverseBindingListener registNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.user_name
            //         is loginBean.setUser_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registName);
            // localize variables for thread safety
            LoginBean loginBean = mLoginBean;
            boolean loginBeanJavaLangObjectNull = false;

            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {
                loginBean.setUser_name(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with only the
     * rebind-all bit 0x8 (see the flag mapping at the end of the class).
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot number must match the cast in the constructor; for example slot 3 is cast to
        // ImageView as loginBackground, so moving an id to another slot would hand the wrong view
        // to that field.
        sViewsWithIds.put(R.id.login_background, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.login_layout, 5);
        sViewsWithIds.put(R.id.regist_title, 6);
        sViewsWithIds.put(R.id.regist_name_icon, 7);
        sViewsWithIds.put(R.id.regist_area_icon, 8);
        sViewsWithIds.put(R.id.regist_btn, 9);
        sViewsWithIds.put(R.id.regist_agreement_layout, 10);
        sViewsWithIds.put(R.id.check_input_agreement, 11);
        sViewsWithIds.put(R.id.tv_input_agreement, 12);
    }

    public JvtdFragmentRegistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the LoginBean registered in
        // setLoginBean and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // 13 slots cover indexes 0 to 12 used below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkInputAgreement = ((CheckBox) (bindings[11]));
        this.iconBack = ((ImageView) (bindings[4]));
        this.layout = ((ConstraintLayout) (bindings[0]));
        // The tags of the root and the bound views are cleared after mapping; the root gets a tag
        // back only through setRootTag.
        this.layout.setTag(null);
        this.loginBackground = ((ImageView) (bindings[3]));
        this.loginLayout = ((LinearLayout) (bindings[5]));
        this.registAgreementLayout = ((LinearLayout) (bindings[10]));
        this.registArea = ((TextView) (bindings[2]));
        this.registArea.setTag(null);
        this.registAreaIcon = ((ImageView) (bindings[8]));
        this.registBtn = ((Button) (bindings[9]));
        this.registName = ((JvtdClearEditText) (bindings[1]));
        this.registName.setTag(null);
        this.registNameIcon = ((ImageView) (bindings[7]));
        this.registTitle = ((TextView) (bindings[6]));
        this.tvInputAgreement = ((TextView) (bindings[12]));
        // setRootTag lets the data binding library find this binding from the root view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but every mask in executeBindings includes 0x8, so any
            // field bits it replaces are still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.loginBean, so the caller can tell the variable is
        // not part of this layout; a value of another type under that id throws ClassCastException
        // on the cast.
        boolean variableSet = true;
        if (BR.loginBean == variableId) {
            setLoginBean(((LoginBean) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginBean(@Nullable LoginBean loginBean) {
        // Registers slot 0 on the new bean before storing it, so later property changes from that
        // bean arrive through onFieldChange; with a null bean the next bind writes null to both
        // text views.
        updateRegistration(0, loginBean);
        this.mLoginBean = loginBean;
        synchronized (this) {
            // Bit 0 is in both masks 0xb and 0xd, so a new bean refreshes both the name text and
            // the area text.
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
        // Only slot 0 exists; any other slot id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLoginBean(((LoginBean) (object)), fieldId);
        }
        return false;
    }

    /**
     * Returning true asks the base class to rebind; that happens for a whole-bean change or one of
     * the two bound fields, while other field ids return false and leave the views alone.
     */
    private boolean onChangeLoginBean(LoginBean LoginBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.user_name) {
            synchronized (this) {
                // Example: a user_name change sets 0x2; 0x2 & 0xb is 0x2, so the name is reread,
                // while 0x2 & 0xd is 0, so the area text is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.user_address) {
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
        // Taking and clearing the bits in one locked step means changes that arrive while views
        // are being updated set fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanUserAddress = null;
        java.lang.String loginBeanUserName = null;
        com.zaldario.integralstore.data.databindingBean.LoginBean loginBean = mLoginBean;

        // 0xf covers all four bits; 0xb is bits 0, 1 and 3 (bean, user_name, rebind all), and 0xd
        // is bits 0, 2 and 3 (bean, user_address, rebind all).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (loginBean != null) {
                        // read loginBean.user_name
                        loginBeanUserName = loginBean.getUser_name();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (loginBean != null) {
                        // read loginBean.user_address
                        loginBeanUserAddress = loginBean.getUser_address();
                    }
            }
        }
        // Also runs when the bean is null, writing null to the view.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.registArea, loginBeanUserAddress);
        }
        // Only a full rebind attaches the watchers; after the constructor, 0x8 & 0xb and 0x8 & 0xd
        // are both nonzero, so both texts are set and both watchers are installed in the same
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.registArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.registName, loginBeanUserName);
        }
    }

    @NonNull
    public static JvtdFragmentRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((JvtdFragmentRegistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_regist, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static JvtdFragmentRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_regist, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name this layout's root; a view from another layout fails here with
        // a RuntimeException that shows the tag it has.
        if (!"layout/jvtd_fragment_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentRegistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): loginBean.user_name
        flag 2 (0x4L): loginBean.user_address
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
