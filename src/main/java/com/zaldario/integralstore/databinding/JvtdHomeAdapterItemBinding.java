/*
 * Binds one row view of a home list to a HomeListResBean: the model's name goes into a TextView,
 * and text the user types there is written back through setT_name. Callers get an instance from
 * inflate or bind, which check the root tag and then run the constructor. The constructor maps the
 * tagged and id-marked views, then calls invalidateAll, so the first executeBindings runs with the
 * full-rebind bit. setHomeList and the model's property callbacks set bits in mDirtyFlags under
 * the object lock. executeBindings takes and clears those bits, updates the TextView, and attaches
 * the text watcher only on a full rebind.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;

public class JvtdHomeAdapterItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final RelativeLayout homeSuperText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    /**
     * Runs when the name TextView's text changes once the watcher is attached. It reads the
     * current text and stores it in whatever model is bound at that moment. When mHomeList is null
     * it does nothing, so an edit made with no model stays only in the view.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getT_name()
            //         is model.setT_name((java.lang.String) callbackArg_0)
            String nameText = TextViewBindingAdapter.getTextString(nameView);
            boolean modelJavaLangObjectNull = false;
            HomeListResBean model = mHomeList;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setT_name(nameText);
            }
        }
    };
    // bit 0: homeList, bit 1: homeList name, bit 2: rebind everything
    private long mDirtyFlags = -1L;
    @Nullable
    private HomeListResBean mHomeList;

    /**
     * Replaces the flags with the full-rebind bit 0x4 rather than ORing it in, so pending bits are
     * dropped. 0x4 alone is enough, because executeBindings tests 0x7 for the text and 0x4 for the
     * watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until executeBindings has taken the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the homeList id is accepted, and its value is cast to HomeListResBean; a non-null value
     * of another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeList == variableId) {
            setHomeList(((HomeListResBean) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers this binding on the new model in observer slot 0 before storing it, so that
     * model's property changes reach onFieldChange with local id 0. It then marks bit 0x1 and
     * schedules a rebind. Passing null makes the next rebind set the text to null.
     */
    public void setHomeList(@Nullable HomeListResBean HomeList) {
        updateRegistration(0, HomeList);
        this.mHomeList = HomeList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeList);
        super.requestRebind();
    }
    @Nullable
    public HomeListResBean getHomeList() {
        return mHomeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, and setHomeList sets it up; other slots fall through to
        // false. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeList(((HomeListResBean) (object)), fieldId);
        }
        return false;
    }

    /**
     * Any property id other than the two checked returns false, so changes to model fields this
     * layout does not show cause no rebind. Either matching id makes executeBindings reread the
     * name.
     */
    private boolean onChangeHomeList(HomeListResBean HomeList, int fieldId) {
        // 0: all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 49: the name property changed
        else if (fieldId == BR.t_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during the rest of
        // this method then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeListName = null;
        HomeListResBean homeList = mHomeList;
        // Any of the three bits means the name may have changed. With a null model, homeListName
        // stays null and the text is set to null. Example: a t_name notification leaves 0x2, and
        // 0x2 & 0x7 = 2, so the text is refreshed but the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0 && homeList != null) {
            homeListName = homeList.getT_name();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, homeListName);
        }
        // Only the full-rebind bit attaches the inverse listener, and that bit is first set by the
        // constructor's invalidateAll. setHomeList's 0x1 does not attach it, so a new model does
        // not add another watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
        }
    }

    /**
     * Inflates the row layout under the given parent through DataBindingUtil, using the default
     * binding component.
     */
    @NonNull
    public static JvtdHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding)DataBindingUtil.<JvtdHomeAdapterItemBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_home_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, so parent layout params are not applied, then goes
     * through the tag check in bind.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_home_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's exact tag string. A null tag, or the tag of another
     * layout, throws RuntimeException instead of binding the wrong views.
     */
    @NonNull
    public static com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_home_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding(bindingComponent, view);
    }


/**
 * Passes 1 to the base class as the number of observable slots, which matches the single slot used
 * by setHomeList. mapBindings fills four entries: the root and the name view, found by tag (their
 * tags are cleared afterwards), and the header layout and recycler, found through viewsWithIds.
 * invalidateAll must come last, because executeBindings reads nameView.
 */
public JvtdHomeAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.homeRecycler = (RecyclerView) bindings[3];
        this.homeSuperText = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    static {
        // Assigns view ids to indexes 2 and 3 of the bindings array. Indexes 0 and 1 come from
        // view tags instead, and the constructor's casts rely on these indexes.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_super_text, 2);
        viewsWithIds.put(R.id.home_recycler, 3);
    }


}
