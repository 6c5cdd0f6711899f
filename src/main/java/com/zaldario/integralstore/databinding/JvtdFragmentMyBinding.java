/*
 * Binds the "my" page layout to a MyResBean. The user name and avatar on screen follow the bean,
 * and edits to the name text are written back into it. The constructor maps thirty-five slots into
 * view fields, then invalidateAll schedules a first pass. setMyBean and the bean's property
 * callbacks, arriving through onFieldChange, set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, fetches only the bean values whose bits are set, and updates
 * just the affected views; the text watcher feeding the inverse listener is installed only on a
 * full invalidate.
 */
package com.zaldario.integralstore.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;
import com.zaldario.integralstore.widget.MyScrollView;
import com.zaldario.integralstore.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JvtdFragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView evaluateRed;
    @NonNull
    public final RelativeLayout layout;
    /**
     * Slots 3 and 4 have no entry in sViewsWithIds. mapBindings places them by index, and the
     * constructor clears their tags.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * The current bean, which may be null. With no bean the bound views get null text and a null
     * image url, and edits to the name are dropped.
     */
    @Nullable
    private MyResBean mMyBean;
    // Writes text changed in myUserName back into the bound bean.
    private InverseBindingListener myUserNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when myUserName's text changes. It reads the text as a String and does nothing when
        // no bean is set, so typing before setMyBean is not stored anywhere.
        public void onChange() {
            String userName = TextViewBindingAdapter.getTextString(JvtdFragmentMyBinding.this.myUserName);
            MyResBean myBean = JvtdFragmentMyBinding.this.mMyBean;
            if (myBean != null) {
                myBean.setUser_name(userName);
            }
        }
    };
    /**
     * Dirty bits: 1 means the bean was replaced or changed as a whole, 2 user_name changed, 4
     * user_img changed, and 8 a full invalidate. The field starts at -1 and is set to 8 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView messageRed;
    @NonNull
    public final TextView moreOrderForm;
    @NonNull
    public final TextView myAboutMe;
    @NonNull
    public final TextView myAddress;
    @NonNull
    public final ImageView myBackground;
    @NonNull
    public final TextView myComment;
    @NonNull
    public final TextView myIntegral;
    @NonNull
    public final RelativeLayout myLin;
    @NonNull
    public final TextView myMessage;
    @NonNull
    public final LinearLayout myOption;
    @NonNull
    public final LinearLayout myOptionOther;
    @NonNull
    public final MyScrollView myScroll;
    @NonNull
    public final TextView mySetting;
    @NonNull
    public final SmartRefreshLayout mySmart;
    @NonNull
    public final RoundImageView myUserHeadIcon;
    @NonNull
    public final LinearLayout myUserInfo;
    @NonNull
    public final TextView myUserInfoEdit;
    @NonNull
    public final TextView myUserIntegralNum;
    @NonNull
    public final TextView myUserName;
    @NonNull
    public final TextView myVideo;
    @NonNull
    public final View myViewLine;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView waitEvaluateIcon;
    @NonNull
    public final LinearLayout waitEvaluateLayout;
    @NonNull
    public final TextView waitEvaluateText;
    @NonNull
    public final ImageView waitReceivingIcon;
    @NonNull
    public final LinearLayout waitReceivingLayout;
    @NonNull
    public final TextView waitReceivingText;
    @NonNull
    public final ImageView waitSendIcon;
    @NonNull
    public final LinearLayout waitSendLayout;
    @NonNull
    public final TextView waitSendText;

    static {
        // There are no included layouts. Slot 0 is the root, slots 1 to 4 are bound views without
        // ids, and slots 5 to 34 come from this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_scroll, 5);
        sViewsWithIds.put(R.id.my_lin, 6);
        sViewsWithIds.put(R.id.my_background, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.my_user_info, 10);
        sViewsWithIds.put(R.id.my_user_info_edit, 11);
        sViewsWithIds.put(R.id.my_user_integral_num, 12);
        sViewsWithIds.put(R.id.my_view_line, 13);
        sViewsWithIds.put(R.id.more_order_form, 14);
        sViewsWithIds.put(R.id.wait_send_layout, 15);
        sViewsWithIds.put(R.id.wait_send_icon, 16);
        sViewsWithIds.put(R.id.wait_send_text, 17);
        sViewsWithIds.put(R.id.wait_receiving_layout, 18);
        sViewsWithIds.put(R.id.wait_receiving_icon, 19);
        sViewsWithIds.put(R.id.wait_receiving_text, 20);
        sViewsWithIds.put(R.id.wait_evaluate_layout, 21);
        sViewsWithIds.put(R.id.wait_evaluate_icon, 22);
        sViewsWithIds.put(R.id.wait_evaluate_text, 23);
        sViewsWithIds.put(R.id.my_option, 24);
        sViewsWithIds.put(R.id.my_video, 25);
        sViewsWithIds.put(R.id.my_integral, 26);
        sViewsWithIds.put(R.id.my_address, 27);
        sViewsWithIds.put(R.id.my_comment, 28);
        sViewsWithIds.put(R.id.evaluate_red, 29);
        sViewsWithIds.put(R.id.my_message, 30);
        sViewsWithIds.put(R.id.message_red, 31);
        sViewsWithIds.put(R.id.my_option_other, 32);
        sViewsWithIds.put(R.id.my_about_me, 33);
        sViewsWithIds.put(R.id.my_setting, 34);
    }

    public JvtdFragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 35 slots, indices 0 to 34; the casts below must match the indices in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.evaluateRed = (TextView) bindings[29];
        this.layout = (RelativeLayout) bindings[8];
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRed = (TextView) bindings[31];
        this.moreOrderForm = (TextView) bindings[14];
        this.myAboutMe = (TextView) bindings[33];
        this.myAddress = (TextView) bindings[27];
        this.myBackground = (ImageView) bindings[7];
        this.myComment = (TextView) bindings[28];
        this.myIntegral = (TextView) bindings[26];
        this.myLin = (RelativeLayout) bindings[6];
        this.myMessage = (TextView) bindings[30];
        this.myOption = (LinearLayout) bindings[24];
        this.myOptionOther = (LinearLayout) bindings[32];
        this.myScroll = (MyScrollView) bindings[5];
        this.mySetting = (TextView) bindings[34];
        this.mySmart = (SmartRefreshLayout) bindings[0];
        this.mySmart.setTag(null);
        this.myUserHeadIcon = (RoundImageView) bindings[2];
        this.myUserHeadIcon.setTag(null);
        this.myUserInfo = (LinearLayout) bindings[10];
        this.myUserInfoEdit = (TextView) bindings[11];
        this.myUserIntegralNum = (TextView) bindings[12];
        // Bound both ways: executeBindings writes its text, and the inverse listener reads it back
        // into the bean.
        this.myUserName = (TextView) bindings[1];
        this.myUserName.setTag(null);
        this.myVideo = (TextView) bindings[25];
        this.myViewLine = (View) bindings[13];
        this.toolbarTitle = (TextView) bindings[9];
        this.waitEvaluateIcon = (ImageView) bindings[22];
        this.waitEvaluateLayout = (LinearLayout) bindings[21];
        this.waitEvaluateText = (TextView) bindings[23];
        this.waitReceivingIcon = (ImageView) bindings[19];
        this.waitReceivingLayout = (LinearLayout) bindings[18];
        this.waitReceivingText = (TextView) bindings[20];
        this.waitSendIcon = (ImageView) bindings[16];
        this.waitSendLayout = (LinearLayout) bindings[15];
        this.waitSendText = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 on its own makes executeBindings read both bean values and install the text
            // watcher, because 8 is set in each of the masks 15, 11, 13 and 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.myBean, telling the caller the variable does not
        // belong to this layout.
        switch (variableId) {
            case BR.myBean:
                setMyBean((MyResBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMyBean(@Nullable MyResBean MyBean) {
        // Registers the new bean under local field 0 before storing it, so its property changes
        // arrive through onFieldChange case 0. Passing null drops the observation.
        updateRegistration(0, MyBean);
        this.mMyBean = MyBean;
        synchronized (this) {
            // Bit 1 refreshes both the name and the avatar but not the watcher: 1 & 11 and 1 & 13
            // are non-zero, while 1 & 8 is 0.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.myBean);
        super.requestRebind();
    }

    @Nullable
    public MyResBean getMyBean() {
        return this.mMyBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyBean((MyResBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMyBean(MyResBean MyBean, int fieldId) {
        // Maps each bean property to its own bit so executeBindings can update one view. A
        // user_name change sets 2 only, user_img sets 4, and a whole-bean change sets 1. Any other
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.user_name) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != BR.user_img) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String user_img;
        String user_name;
        // Takes and clears the flags in one locked step; a change arriving after this marks a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyResBean myBean = this.mMyBean;
        // The masks are 15 for any bit, 11 (1|2|8) for the name and 13 (1|4|8) for the avatar.
        // Example: a user_img change leaves 4. Since 4 & 11 is 0, the name stays null and is not
        // written; since 4 & 13 is 4, only the image reloads.
        if ((15 & dirtyFlags) != 0) {
            if ((11 & dirtyFlags) == 0 || myBean == null) {
                user_name = null;
            } else {
                user_name = myBean.getUser_name();
            }
            if ((13 & dirtyFlags) == 0 || myBean == null) {
                user_img = null;
            } else {
                user_img = myBean.getUser_img();
            }
        } else {
            user_img = null;
            user_name = null;
        }
        if ((13 & dirtyFlags) != 0) {
            // Passes the launcher drawable as the third argument, together with a url that is null
            // when no bean is set.
            DataBindingUtils.loadCircleImg(this.myUserHeadIcon, user_img, getDrawableFromResource(this.myUserHeadIcon, R.drawable.ic_launcher));
        }
        if ((11 & dirtyFlags) != 0) {
            // Written only when its bits are on, so the null left by a skipped branch above never
            // reaches the view.
            TextViewBindingAdapter.setText(this.myUserName, user_name);
        }
        if ((8 & dirtyFlags) != 0) {
            // The three text callbacks are null, and only the inverse listener is passed, so edits
            // flow back through myUserNameandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.myUserName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.myUserNameandroidTextAttrChanged);
        }
    }

    @NonNull
    public static JvtdFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the result through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.jvtd_fragment_my, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws a
        // RuntimeException.
        if ("layout/jvtd_fragment_my_0".equals(view.getTag())) {
            return new JvtdFragmentMyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
