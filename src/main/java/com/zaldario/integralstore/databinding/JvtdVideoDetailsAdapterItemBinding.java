/*
 * Binds one comment row of a video details list to a VideoDetailsResBean.ContentBean, filling the
 * user image, user name and comment text views. setContentBean observes the bean in slot 0, and
 * onChangeContentBean turns each property callback into a dirty bit. executeBindings takes and
 * clears the bits and refreshes only the views whose masks match. Two text listeners write edits
 * of the name and comment views back into the bean. The static inflate and bind methods build
 * instances after checking the root view's tag.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;
import com.zaldario.integralstore.widget.RoundImageView;

public class JvtdVideoDetailsAdapterItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // comment_times has an id but no expression; it is put in slot 4 by id and never written
        // by executeBindings.
        sViewsWithIds.put(R.id.comment_times, 4);
    }
    // views
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final RoundImageView commentHeadIcon;
    @NonNull
    public final TextView commentName;
    @NonNull
    public final TextView commentTimes;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private VideoDetailsResBean.ContentBean mContentBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener commentContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the comment view's current text into the bean's comments_content. When no bean is
        // set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of contentBean.comments_content
            //         is contentBean.setComments_content((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentContent);
            // contentBean
            VideoDetailsResBean.ContentBean contentBean = mContentBean;
            // contentBean != null
            boolean contentBeanJavaLangObjectNull = false;



            contentBeanJavaLangObjectNull = (contentBean) != (null);
            if (contentBeanJavaLangObjectNull) {




                contentBean.setComments_content(callbackArg_0);
            }
        }
    };
    /**
     * Same scheme for the name view and user_name; the bean is read once into a local before the
     * null check.
     */
    private android.databinding.InverseBindingListener commentNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentBean.user_name
            //         is contentBean.setUser_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentName);
            // contentBean != null
            boolean contentBeanJavaLangObjectNull = false;
            // contentBean
            VideoDetailsResBean.ContentBean contentBean = mContentBean;



            contentBeanJavaLangObjectNull = (contentBean) != (null);
            if (contentBeanJavaLangObjectNull) {




                contentBean.setUser_name(callbackArg_0);
            }
        }
    };

    // dirty bits: 0x1 contentBean, 0x2 user_img, 0x4 user_name, 0x8 comments_content, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JvtdVideoDetailsAdapterItemBinding(DataBindingComponent bindingComponent, View root) 
    {
        // One observable slot, index 0, for the content bean.
        super(bindingComponent, root, 1);

        // 5 slots: four views are found by their tags, and slot 4 through sViewsWithIds.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentContent = (TextView) bindings[ 3 ];
        // Each bound view's tag is cleared once it has been captured.
        this.commentContent.setTag(null);
        this.commentHeadIcon = (RoundImageView) bindings[ 1 ];
        this.commentHeadIcon.setTag(null);
        this.commentName = (TextView) bindings[ 2 ];
        this.commentName.setTag(null);
        this.commentTimes = (TextView) bindings[ 4 ];
        this.mboundView0 = (RelativeLayout) bindings[ 0 ];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the all-ones starting value of mDirtyFlags is replaced with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full rebind, since each mask in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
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
        // contentBean
        if (BR.contentBean == variableId) {
            setContentBean((VideoDetailsResBean.ContentBean) variable);
        }
        else {
            // Ids other than contentBean are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentBean(@Nullable VideoDetailsResBean.ContentBean contentBean) {
        // Moves the observation to the new bean before storing it; passing null stops observing.
        updateRegistration(0, contentBean);
        this.mContentBean = contentBean;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new bean rereads all three properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentBean);
        super.requestRebind();
    }
    @Nullable
    public VideoDetailsResBean.ContentBean getContentBean() {
        return mContentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBean((VideoDetailsResBean.ContentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, with a bit set, for the three shown properties or for all of them. Any other
     * field id returns false, so no rebind is scheduled.
     */
    private boolean onChangeContentBean(VideoDetailsResBean.ContentBean contentBean, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user_img
        else if (fieldId == BR.user_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // user_name
        else if (fieldId == BR.user_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // comments_content
        else if (fieldId == BR.comments_content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the bind set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBeanUserImg = null;
        java.lang.String contentBeanUserName = null;
        java.lang.String contentBeanCommentsContent = null;
        VideoDetailsResBean.ContentBean contentBean = mContentBean;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Masks combine the property bit with 0x1 and 0x10. For example, after a
            // comments_content change alone the flags are 0x8: 0x8 & 0x19 is nonzero, so the
            // comment is reread, while 0x8 & 0x13 and 0x8 & 0x15 are 0, so the image and name are
            // skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null bean the values stay null and the views are given null.
                if (contentBean != null) {
                    // read contentBean.user_img
                    contentBeanUserImg = contentBean.getUser_img();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (contentBean != null) {
                    // read contentBean.user_name
                    contentBeanUserName = contentBean.getUser_name();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (contentBean != null) {
                    // read contentBean.comments_content
                    contentBeanCommentsContent = contentBean.getComments_content();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, contentBeanCommentsContent);
        }
        // Watchers are attached only on the full rebind that follows construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the user_img string with the icon_banner drawable to
            // DataBindingUtils.loadCircleImg.
            DataBindingUtils.loadCircleImg(this.commentHeadIcon, contentBeanUserImg, getDrawableFromResource(this.commentHeadIcon, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentName, contentBeanUserName);
        }
    }

    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.jvtd_video_details_adapter_item, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<JvtdVideoDetailsAdapterItemBinding>inflate(inflater, R.layout.jvtd_video_details_adapter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdVideoDetailsAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from jvtd_video_details_adapter_item lack this tag and cause a
        // RuntimeException.
        if (!"layout/jvtd_video_details_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdVideoDetailsAdapterItemBinding(bindingComponent, view);
    }
}
