/*
 * Binds the basic-info fragment layout to a BasicInfoResBean and to an included toolbar binding,
 * keeping typed references to the layout's views. Changes arrive through setBasicInfoBean or
 * through the bean's property notifications. Each one sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views tied to
 * the bits that are set. Two inverse listeners push text edits in personageIntegralNum and
 * personageName back into the bean. Instances come from inflate or bind, which check that the root
 * view carries this layout's tag.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;

public class JvtdFragmentBasicinfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; slot 0, the root layout, includes the toolbar layout,
        // whose binding lands in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"jvtd_include_toolbar"},
            new int[] {9},
            new int[] {com.zaldario.integralstore.R.layout.jvtd_include_toolbar});
        // These views have ids but no bound expressions; mapBindings places them in slots 10 and
        // 11 so they can still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personage_integral_text, 10);
        sViewsWithIds.put(R.id.personage_modify_sex, 11);
    }
    // views
    @Nullable
    public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding basicToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.zaldario.integralstore.widget.RoundImageView personageHeadIcon;
    @NonNull
    public final android.widget.TextView personageIntegralNum;
    @NonNull
    public final android.widget.TextView personageIntegralText;
    @NonNull
    public final com.zaldario.widget.textView.JvtdSuperTextView personageModifyBirthday;
    @NonNull
    public final com.zaldario.integralstore.widget.RoundImageView personageModifyHeadIcon;
    @NonNull
    public final com.zaldario.widget.textView.JvtdSuperTextView personageModifyName;
    @NonNull
    public final com.zaldario.widget.textView.JvtdSuperTextView personageModifyPhone;
    @NonNull
    public final com.zaldario.widget.textView.JvtdSuperTextView personageModifySex;
    @NonNull
    public final android.widget.TextView personageName;
    // variables
    @Nullable
    private com.zaldario.integralstore.data.databindingBean.BasicInfoResBean mBasicInfoBean;
    /**
     * Two-way path for recode: when the text watcher installed in executeBindings reports an edit,
     * the view's current text is copied into the bean.
     */
    private android.databinding.InverseBindingListener personageIntegralNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of basicInfoBean.recode
            //         is basicInfoBean.setRecode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(personageIntegralNum);
            // basicInfoBean != null
            boolean basicInfoBeanJavaLangObjectNull = false;
            // basicInfoBean
            com.zaldario.integralstore.data.databindingBean.BasicInfoResBean basicInfoBean = mBasicInfoBean;



            // With no bean set, the edit is dropped and only the view keeps the new text.
            basicInfoBeanJavaLangObjectNull = (basicInfoBean) != (null);
            if (basicInfoBeanJavaLangObjectNull) {




                basicInfoBean.setRecode(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the recode listener, but personageName's text flows into the bean's
     * user_name.
     */
    private android.databinding.InverseBindingListener personageNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of basicInfoBean.user_name
            //         is basicInfoBean.setUser_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(personageName);
            // basicInfoBean != null
            boolean basicInfoBeanJavaLangObjectNull = false;
            // basicInfoBean
            com.zaldario.integralstore.data.databindingBean.BasicInfoResBean basicInfoBean = mBasicInfoBean;



            basicInfoBeanJavaLangObjectNull = (basicInfoBean) != (null);
            if (basicInfoBeanJavaLangObjectNull) {




                basicInfoBean.setUser_name(callbackArg_0);
            }
        }
    };

    public JvtdFragmentBasicinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches the toolbar binding and slot 1
        // the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.basicToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[9];
        setContainedBinding(this.basicToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.personageHeadIcon = (com.zaldario.integralstore.widget.RoundImageView) bindings[2];
        this.personageHeadIcon.setTag(null);
        this.personageIntegralNum = (android.widget.TextView) bindings[4];
        this.personageIntegralNum.setTag(null);
        // Slots 10 and 11 came from sViewsWithIds by id only, so their tags are not cleared like
        // those of the bound views.
        this.personageIntegralText = (android.widget.TextView) bindings[10];
        this.personageModifyBirthday = (com.zaldario.widget.textView.JvtdSuperTextView) bindings[7];
        this.personageModifyBirthday.setTag(null);
        this.personageModifyHeadIcon = (com.zaldario.integralstore.widget.RoundImageView) bindings[5];
        this.personageModifyHeadIcon.setTag(null);
        this.personageModifyName = (com.zaldario.widget.textView.JvtdSuperTextView) bindings[6];
        this.personageModifyName.setTag(null);
        this.personageModifyPhone = (com.zaldario.widget.textView.JvtdSuperTextView) bindings[8];
        this.personageModifyPhone.setTag(null);
        this.personageModifySex = (com.zaldario.widget.textView.JvtdSuperTextView) bindings[11];
        this.personageName = (android.widget.TextView) bindings[3];
        this.personageName.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass sees bit 0x80, which makes it fill
        // every view and install both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x80 is part of every mask in
                // executeBindings, so it alone forces a full refresh and other bits add nothing.
                mDirtyFlags = 0x80L;
        }
        basicToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the included toolbar still has its
            // own unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.basicInfoBean leaves the binding untouched and returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 3 is the id of the basicInfoBean variable
        if (BR.basicInfoBean == variableId) {
            setBasicInfoBean((com.zaldario.integralstore.data.databindingBean.BasicInfoResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasicInfoBean(@Nullable com.zaldario.integralstore.data.databindingBean.BasicInfoResBean BasicInfoBean) {
        // Moves the property-change observation in slot 1 from the previous bean to this one, so
        // later notifications reach onChangeBasicInfoBean; a null bean just stops observing.
        updateRegistration(1, BasicInfoBean);
        this.mBasicInfoBean = BasicInfoBean;
        synchronized(this) {
            // Bit 0x2 is in every bean-field mask, so replacing the bean refreshes all five
            // bean-driven views at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basicInfoBean);
        // Only schedules executeBindings; views change later, not during this call.
        super.requestRebind();
    }
    @Nullable
    public com.zaldario.integralstore.data.databindingBean.BasicInfoResBean getBasicInfoBean() {
        return mBasicInfoBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own bindings follow the same lifecycle.
        this.basicToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to request a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBasicInfoBean((com.zaldario.integralstore.data.databindingBean.BasicInfoResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasicToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding BasicToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property to its own bit: whole bean 0x2, user_img 0x4, user_name 0x8, recode
     * 0x10, user_birthday 0x20, user_phone 0x40. Properties not listed return false and cause no
     * rebind.
     */
    private boolean onChangeBasicInfoBean(com.zaldario.integralstore.data.databindingBean.BasicInfoResBean BasicInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.user_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.user_birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.user_phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoBeanUserName = null;
        java.lang.String basicInfoBeanUserImg = null;
        java.lang.String basicInfoBeanRecode = null;
        java.lang.String basicInfoBeanUserPhone = null;
        java.lang.String basicInfoBeanUserBirthday = null;
        // Read once into a local so the whole pass uses the same bean even if setBasicInfoBean
        // runs meanwhile; if it is null, every string stays null and the views receive null.
        com.zaldario.integralstore.data.databindingBean.BasicInfoResBean basicInfoBean = mBasicInfoBean;

        // 0xfe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all bean
        // getters.
        if ((dirtyFlags & 0xfeL) != 0) {


                // Each mask is the field's own bit plus 0x2 (new bean) and 0x80 (full refresh).
                // Example: only user_phone changed, so the flags are 0x40; 0x40 & 0x8a is 0, so
                // user_name is not read, and only the 0xc2 test below passes.
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (basicInfoBean != null) {
                        // read basicInfoBean.user_name
                        basicInfoBeanUserName = basicInfoBean.getUser_name();
                    }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    if (basicInfoBean != null) {
                        // read basicInfoBean.user_img
                        basicInfoBeanUserImg = basicInfoBean.getUser_img();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (basicInfoBean != null) {
                        // read basicInfoBean.recode
                        basicInfoBeanRecode = basicInfoBean.getRecode();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (basicInfoBean != null) {
                        // read basicInfoBean.user_phone
                        basicInfoBeanUserPhone = basicInfoBean.getUser_phone();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (basicInfoBean != null) {
                        // read basicInfoBean.user_birthday
                        basicInfoBeanUserBirthday = basicInfoBean.getUser_birthday();
                    }
                }
        }
        // Both head-icon views show the same user_img value, each passed the icon_banner drawable
        // as the third argument.
        if ((dirtyFlags & 0x86L) != 0) {

            com.zaldario.integralstore.utils.DataBindingUtils.loadCircleImg(this.personageHeadIcon, basicInfoBeanUserImg, getDrawableFromResource(personageHeadIcon, R.drawable.icon_banner));
            com.zaldario.integralstore.utils.DataBindingUtils.loadCircleImg(this.personageModifyHeadIcon, basicInfoBeanUserImg, getDrawableFromResource(personageModifyHeadIcon, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personageIntegralNum, basicInfoBeanRecode);
        }
        // Only a full invalidate sets 0x80, so the text watchers carrying the inverse listeners
        // are attached once rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personageIntegralNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personageIntegralNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personageName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personageNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.zaldario.integralstore.utils.DataBindingUtils.rightTextString(this.personageModifyBirthday, basicInfoBeanUserBirthday);
        }
        // The user_name value feeds two views: the editable row and the plain name text.
        if ((dirtyFlags & 0x8aL) != 0) {

            com.zaldario.integralstore.utils.DataBindingUtils.rightTextString(this.personageModifyName, basicInfoBeanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personageName, basicInfoBeanUserName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zaldario.integralstore.utils.DataBindingUtils.rightTextString(this.personageModifyPhone, basicInfoBeanUserPhone);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(basicToolbar);
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overload below lets callers supply
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentBasicinfoBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_basicinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_basicinfo, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentBasicinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry this tag; a view from another layout, or one with no
        // tag, fails here with the tag shown in the message.
        if (!"layout/jvtd_fragment_basicinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentBasicinfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
