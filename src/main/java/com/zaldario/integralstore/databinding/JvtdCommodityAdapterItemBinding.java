/*
 * Binds a comment list item to one MyCommentResBean: the commenter's image, name, comment text and
 * integral value. Name, comment text and integral are two-way. The bean's values are written into
 * three TextViews, and three InverseBindingListeners copy edited text back through the bean's
 * setters. The bean is observed in slot 0, and onChangeCommentBean turns each named field change
 * into its own dirty bit. executeBindings uses bit masks so that a pass reads and writes only the
 * fields whose own bit, the bean bit 0x1 or the full bit 0x20 is set; the text watchers that drive
 * the listeners are attached only on a full pass.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;

public class JvtdCommodityAdapterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 are views with no bound values, located by id; slots 0 to 4 are found by
        // binding tag.
        sViewsWithIds.put(R.id.vcomment_times, 5);
        sViewsWithIds.put(R.id.vcomment_icon, 6);
        sViewsWithIds.put(R.id.vcomment_title, 7);
        sViewsWithIds.put(R.id.vcomment_integral_text, 8);
        sViewsWithIds.put(R.id.vcomment_video_desc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView vcommentDesc;
    @NonNull
    public final com.zaldario.integralstore.widget.RoundImageView vcommentHeadicon;
    @NonNull
    public final android.widget.ImageView vcommentIcon;
    @NonNull
    public final android.widget.TextView vcommentIntegral;
    @NonNull
    public final android.widget.TextView vcommentIntegralText;
    @NonNull
    public final android.widget.TextView vcommentName;
    @NonNull
    public final android.widget.TextView vcommentTimes;
    @NonNull
    public final android.widget.TextView vcommentTitle;
    @NonNull
    public final android.widget.TextView vcommentVideoDesc;
    // variables
    @Nullable
    private MyCommentResBean mCommentBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener vcommentDescandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentBean.comments_content
            //         is commentBean.setComments_content((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(vcommentDesc);
            // localize variables for thread safety
            // commentBean != null
            boolean commentBeanJavaLangObjectNull = false;
            // commentBean
            com.zaldario.integralstore.data.databindingBean.MyCommentResBean commentBean = mCommentBean;



            // The check is made on a local copy of mCommentBean, so a bean swapped between the
            // check and the setter call cannot cause a null dereference; with no bean the edit is
            // dropped.
            commentBeanJavaLangObjectNull = (commentBean) != (null);
            if (commentBeanJavaLangObjectNull) {




                // If the setter notifies BR.comments_content, flag 0x8 is set and the next pass
                // writes the same text back; TextViewBindingAdapter.setText leaves unchanged text
                // alone, which ends that round trip.
                commentBean.setComments_content(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the comment listener, for the integral text.
     */
    private android.databinding.InverseBindingListener vcommentIntegralandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentBean.g_integral
            //         is commentBean.setG_integral((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(vcommentIntegral);
            // localize variables for thread safety
            // commentBean != null
            boolean commentBeanJavaLangObjectNull = false;
            // commentBean
            com.zaldario.integralstore.data.databindingBean.MyCommentResBean commentBean = mCommentBean;



            commentBeanJavaLangObjectNull = (commentBean) != (null);
            if (commentBeanJavaLangObjectNull) {




                // The value is stored as the String read from the view; no number parsing happens
                // here.
                commentBean.setG_integral(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the name text.
     */
    private android.databinding.InverseBindingListener vcommentNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentBean.user_name
            //         is commentBean.setUser_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(vcommentName);
            // localize variables for thread safety
            // commentBean != null
            boolean commentBeanJavaLangObjectNull = false;
            // commentBean
            com.zaldario.integralstore.data.databindingBean.MyCommentResBean commentBean = mCommentBean;



            commentBeanJavaLangObjectNull = (commentBean) != (null);
            if (commentBeanJavaLangObjectNull) {




                // Edits reach only the bean set at the moment of the change; nothing is buffered
                // for a later bean.
                commentBean.setUser_name(callbackArg_0);
            }
        }
    };

    // requirement dirty flags
    private long mDirtyFlags = -1L;

    public JvtdCommodityAdapterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, for the comment bean.
        super(bindingComponent, root, 1);
        // Ten slots: 0 root, 1 head icon, 2 name, 3 comment text, 4 integral, then the five
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vcommentDesc = (android.widget.TextView) bindings[3];
        this.vcommentDesc.setTag(null);
        this.vcommentHeadicon = (com.zaldario.integralstore.widget.RoundImageView) bindings[1];
        this.vcommentHeadicon.setTag(null);
        this.vcommentIcon = (android.widget.ImageView) bindings[6];
        this.vcommentIntegral = (android.widget.TextView) bindings[4];
        this.vcommentIntegral.setTag(null);
        this.vcommentIntegralText = (android.widget.TextView) bindings[8];
        this.vcommentName = (android.widget.TextView) bindings[2];
        this.vcommentName.setTag(null);
        this.vcommentTimes = (android.widget.TextView) bindings[5];
        this.vcommentTitle = (android.widget.TextView) bindings[7];
        this.vcommentVideoDesc = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation flag; it is part of every mask in executeBindings
                // and alone gates attaching the text watchers.
                mDirtyFlags = 0x20L;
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
        // Only BR.commentBean is accepted; any other id returns false.
        if (BR.commentBean == variableId) {
            setCommentBean((MyCommentResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentBean(@Nullable MyCommentResBean CommentBean) {
        // Moves the listener to the new bean so changes on an old bean stop dirtying this item;
        // the 0x1 flag set below is in every read mask, so all four fields are reread.
        updateRegistration(0, CommentBean);
        this.mCommentBean = CommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentBean);
        super.requestRebind();
    }
    @Nullable
    public MyCommentResBean getCommentBean() {
        return mCommentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBean((MyCommentResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBean(MyCommentResBean CommentBean, int fieldId) {
        // Whole-object change: the same 0x1 flag as replacing the bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.user_img) {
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
        else if (fieldId == BR.comments_content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.g_integral) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentBeanUserName = null;
        java.lang.String commentBeanUserImg = null;
        java.lang.String commentBeanGIntegral = null;
        com.zaldario.integralstore.data.databindingBean.MyCommentResBean commentBean = mCommentBean;
        java.lang.String commentBeanCommentsContent = null;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each mask is the field's own bit plus 0x1 and 0x20; for user_name, 0x4 | 0x1 |
                // 0x20 = 0x25. Example: with only BR.g_integral fired, the flags are 0x10, and
                // 0x10 & 0x25 = 0, so the name is not reread.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (commentBean != null) {
                            // read commentBean.user_name
                            commentBeanUserName = commentBean.getUser_name();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (commentBean != null) {
                            // read commentBean.comments_content
                            commentBeanCommentsContent = commentBean.getComments_content();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (commentBean != null) {
                            // read commentBean.user_img
                            commentBeanUserImg = commentBean.getUser_img();
                        }
                }
                // 0x31 = 0x10 | 0x1 | 0x20; with a null bean the value stays null and is passed to
                // the view as null.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (commentBean != null) {
                            // read commentBean.g_integral
                            commentBeanGIntegral = commentBean.getG_integral();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vcommentDesc, commentBeanCommentsContent);
        }
        // Attached only on a full pass, which happens from the constructor and again on each
        // invalidateAll; setting a new bean sets only 0x1 and does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vcommentDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vcommentDescandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vcommentIntegral, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vcommentIntegralandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vcommentName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vcommentNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The image URL goes to loadCircleImg, with the icon_banner drawable, looked up
            // through vcommentHeadicon's resources, as its third argument.
            DataBindingUtils.loadCircleImg(this.vcommentHeadicon, commentBeanUserImg, getDrawableFromResource(vcommentHeadicon, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only when 0x10, 0x1 or 0x20 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vcommentIntegral, commentBeanGIntegral);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vcommentName, commentBeanUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): commentBean
        flag 1 (0x2L): commentBean.user_img
        flag 2 (0x4L): commentBean.user_name
        flag 3 (0x8L): commentBean.comments_content
        flag 4 (0x10L): commentBean.g_integral
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static JvtdCommodityAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdCommodityAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<JvtdCommodityAdapterItemBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_commodity_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdCommodityAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdCommodityAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_commodity_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdCommodityAdapterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdCommodityAdapterItemBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException naming the
        // tag it has.
        if (!"layout/jvtd_commodity_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdCommodityAdapterItemBinding(bindingComponent, view);
    }
}
