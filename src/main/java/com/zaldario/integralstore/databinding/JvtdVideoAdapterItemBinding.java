/*
 * Binds one video list row to a VideoListResBean, copying five bean properties into three text
 * views and two image views. setVideoBean registers the bean in observed slot 0, so its property
 * callbacks reach onFieldChange, which sets one bit of mDirtyFlags per property. executeBindings
 * takes and clears those bits, rereads only the properties whose mask matches, and pushes them
 * into their views. Three text listeners copy edits of the comment count, user name and title
 * views back into the bean. Instances come from the static inflate and bind methods, which check
 * the root view's tag before constructing.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;
import com.zaldario.integralstore.widget.RoundImageView;

public class JvtdVideoAdapterItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to the slots they take in the
     * bindings array (6 and 7), so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 6 is the head layout and slot 7 the audit text; both get a field but are never
        // written by executeBindings.
        sViewsWithIds.put(R.id.video_head_layout, 6);
        sViewsWithIds.put(R.id.alread_audit_text, 7);
    }
    // views
    @NonNull
    public final TextView alreadAuditText;
    @NonNull
    public final TextView videoCommentNum;
    @NonNull
    public final RoundImageView videoHeadIcon;
    @NonNull
    public final LinearLayout videoHeadLayout;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final TextView videoName;
    @NonNull
    public final TextView videoTitle;
    // variables
    @Nullable
    private VideoListResBean mVideoBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener videoCommentNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the comment count view's text changes and copies that text into the bean's
        // v_eva. If no bean is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of videoBean.v_eva
            //         is videoBean.setV_eva((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(videoCommentNum);
            // videoBean
            VideoListResBean videoBean = mVideoBean;
            // videoBean != null
            boolean videoBeanJavaLangObjectNull = false;



            // The bean is read once into a local, so a concurrent setVideoBean cannot swap it
            // between the null check and the setter call.
            videoBeanJavaLangObjectNull = (videoBean) != (null);
            if (videoBeanJavaLangObjectNull) {




                videoBean.setV_eva(callbackArg_0);
            }
        }
    };
    /**
     * Same scheme for the user name view: its text goes into the bean's user_name when a bean is
     * set.
     */
    private android.databinding.InverseBindingListener videoNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of videoBean.user_name
            //         is videoBean.setUser_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(videoName);
            // videoBean
            VideoListResBean videoBean = mVideoBean;
            // videoBean != null
            boolean videoBeanJavaLangObjectNull = false;



            videoBeanJavaLangObjectNull = (videoBean) != (null);
            if (videoBeanJavaLangObjectNull) {




                videoBean.setUser_name(callbackArg_0);
            }
        }
    };
    /**
     * Same scheme for the title view: its text goes into the bean's v_name when a bean is set.
     */
    private android.databinding.InverseBindingListener videoTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of videoBean.v_name
            //         is videoBean.setV_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(videoTitle);
            // videoBean
            VideoListResBean videoBean = mVideoBean;
            // videoBean != null
            boolean videoBeanJavaLangObjectNull = false;



            videoBeanJavaLangObjectNull = (videoBean) != (null);
            if (videoBeanJavaLangObjectNull) {




                videoBean.setV_name(callbackArg_0);
            }
        }
    };

    // dirty bits: 0x1 videoBean, 0x2 v_img, 0x4 user_img, 0x8 user_name, 0x10 v_name, 0x20 v_eva, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JvtdVideoAdapterItemBinding(DataBindingComponent bindingComponent, View root) 
    {
        // The 1 is the number of observable slots; slot 0 holds the bean.
        super(bindingComponent, root, 1);

        // 8 slots, indexes 0 to 7: six views are found by their tags and two by the ids in
        // sViewsWithIds.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.alreadAuditText = (TextView) bindings[ 7 ];
        this.videoCommentNum = (TextView) bindings[ 5 ];
        // Each bound view's tag is cleared once it has been captured, leaving it free for other
        // use.
        this.videoCommentNum.setTag(null);
        this.videoHeadIcon = (RoundImageView) bindings[ 2 ];
        this.videoHeadIcon.setTag(null);
        this.videoHeadLayout = (LinearLayout) bindings[ 6 ];
        this.videoIcon = (ImageView) bindings[ 1 ];
        this.videoIcon.setTag(null);
        this.videoLayout = (RelativeLayout) bindings[ 0 ];
        this.videoLayout.setTag(null);
        this.videoName = (TextView) bindings[ 3 ];
        this.videoName.setTag(null);
        this.videoTitle = (TextView) bindings[ 4 ];
        this.videoTitle.setTag(null);
        // Tags the root so DataBindingUtil can find this binding object from the view later.
        setRootTag(root);
        // Schedules the first full bind; the all-ones starting value of mDirtyFlags is replaced
        // here by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // videoBean
        if (BR.videoBean == variableId) {
            setVideoBean((VideoListResBean) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoBean(@Nullable VideoListResBean videoBean) {
        // Swaps the observed object in slot 0 before storing the field, so callbacks come from the
        // new bean and no longer from the old one.
        updateRegistration(0, videoBean);
        this.mVideoBean = videoBean;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new bean, or null, causes all five properties to
            // be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoBean);
        // Schedules executeBindings instead of running it now; several setter calls before the
        // next frame collapse into one bind.
        super.requestRebind();
    }
    @Nullable
    public VideoListResBean getVideoBean() {
        return mVideoBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoBean((VideoListResBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its dirty bit and returns true so a rebind is scheduled. A
     * property with no bit, such as one this row does not show, returns false and causes no
     * rebind.
     */
    private boolean onChangeVideoBean(VideoListResBean videoBean, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // v_img
        else if (fieldId == BR.v_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // user_img
        else if (fieldId == BR.user_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user_name
        else if (fieldId == BR.user_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // v_name
        else if (fieldId == BR.v_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // v_eva
        else if (fieldId == BR.v_eva) {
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
        // Reading and clearing under one lock means a change that arrives mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoBeanVEva = null;
        java.lang.String videoBeanUserImg = null;
        java.lang.String videoBeanVImg = null;
        java.lang.String videoBeanUserName = null;
        java.lang.String videoBeanVName = null;
        VideoListResBean videoBean = mVideoBean;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new bean) and 0x40 (full rebind). For
            // example, 0x61 is 0x40, 0x20 and 0x1. If only user_name changed, the flags are 0x8;
            // 0x8 & 0x61 is 0, so v_eva is not reread, while 0x8 & 0x49 is 0x8, so user_name is.
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null bean the local stays null, so the view below is given null text.
                if (videoBean != null) {
                    // read videoBean.v_eva
                    videoBeanVEva = videoBean.getV_eva();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (videoBean != null) {
                    // read videoBean.user_img
                    videoBeanUserImg = videoBean.getUser_img();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (videoBean != null) {
                    // read videoBean.v_img
                    videoBeanVImg = videoBean.getV_img();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (videoBean != null) {
                    // read videoBean.user_name
                    videoBeanUserName = videoBean.getUser_name();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (videoBean != null) {
                    // read videoBean.v_name
                    videoBeanVName = videoBean.getV_name();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoCommentNum, videoBeanVEva);
        }
        // Text watchers are attached only on a full rebind, which happens after construction or
        // invalidateAll, and not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoCommentNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoCommentNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the user_img string and the icon_banner drawable to
            // DataBindingUtils.loadCircleImg; the same drawable is used for the video image below.
            DataBindingUtils.loadCircleImg(this.videoHeadIcon, videoBeanUserImg, getDrawableFromResource(this.videoHeadIcon, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            DataBindingUtils.loadImage(this.videoIcon, videoBeanVImg, getDrawableFromResource(this.videoIcon, R.drawable.icon_banner));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, videoBeanUserName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoBeanVName);
        }
    }

    @NonNull
    public static JvtdVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag in bind.
        return bind(inflater.inflate(R.layout.jvtd_video_adapter_item, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdVideoAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against a parent; attachToRoot decides whether the row is added to it.
        return android.databinding.DataBindingUtil.<JvtdVideoAdapterItemBinding>inflate(inflater, R.layout.jvtd_video_adapter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdVideoAdapterItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdVideoAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from jvtd_video_adapter_item carries this tag; any other view, or
        // one whose tag was changed, gets a RuntimeException.
        if (!"layout/jvtd_video_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdVideoAdapterItemBinding(bindingComponent, view);
    }
}
