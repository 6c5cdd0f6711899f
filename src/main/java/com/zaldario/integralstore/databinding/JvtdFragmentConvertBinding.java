/*
 * Links the confirm-exchange layout to a details bean and an included toolbar binding.
 * setDetailsBean registers the bean for change callbacks, marks both texts dirty and asks for a
 * rebind. Later property changes on the bean arrive through onFieldChange, which sets one bit per
 * property. executeBindings takes a snapshot of the bits, clears them, reads only the getters
 * whose bits are set, and writes the two texts before running the toolbar's pass. Invalidation,
 * pending checks and the lifecycle owner are passed on to the toolbar as well.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;

/**
 * Binding for the confirm-exchange screen. The goods name and unit points come from the
 * DetailsResBean variable; the address, image, quantity and total are written by the fragment.
 */
public class JvtdFragmentConvertBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Slot 0 is the root, 1 and 2 the bound texts, 3 the toolbar include and 4 to 8
        // the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (index 0) and fills slot 3.
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{3}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_address, 4);
        sViewsWithIds.put(R.id.convert_icon, 5);
        sViewsWithIds.put(R.id.convert_num, 6);
        sViewsWithIds.put(R.id.convert_all, 7);
        sViewsWithIds.put(R.id.convert_btn, 8);
    }

    // views
    @NonNull
    public final TextView convertAddress;
    @NonNull
    public final TextView convertAll;
    @NonNull
    public final Button convertBtn;
    @NonNull
    public final ImageView convertIcon;
    @NonNull
    public final TextView convertIntegral;
    @NonNull
    public final TextView convertName;
    @NonNull
    public final TextView convertNum;
    @Nullable
    public final JvtdIncludeToolbarBinding convertToolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private DetailsResBean mDetailsBean;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): convertToolbar
        flag 1 (0x2L): detailsBean
        flag 2 (0x4L): detailsBean.g_name
        flag 3 (0x8L): detailsBean.g_integral
        flag 4 (0x10L): null
    flag mapping end*/

    public JvtdFragmentConvertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the toolbar and 1 is the details bean, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills the nine slots from the include table and the id table. Slots 1 and 2 are found by
        // the layout's own binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.convertAddress = (TextView) bindings[4];
        this.convertAll = (TextView) bindings[7];
        this.convertBtn = (Button) bindings[8];
        this.convertIcon = (ImageView) bindings[5];
        this.convertIntegral = (TextView) bindings[2];
        // Clears the tag that mapBindings used to find this bound view.
        this.convertIntegral.setTag(null);
        this.convertName = (TextView) bindings[1];
        this.convertName.setTag(null);
        this.convertNum = (TextView) bindings[6];
        this.convertToolbar = (JvtdIncludeToolbarBinding) bindings[3];
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests run through
        // this binding's pass.
        setContainedBinding(this.convertToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. It appears in both text masks in executeBindings
            // (0x16 and 0x1a), so the next pass sets both the name and the points.
            mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too; otherwise its views would not refresh on a full
        // invalidation.
        convertToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (convertToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 16: detailsBean
        if (BR.detailsBean == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes and
            // clears the bean.
            setDetailsBean((DetailsResBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsBean(@Nullable DetailsResBean DetailsBean) {
        // Observes the new bean as local field 1 and drops the observer on the previous one.
        updateRegistration(1, DetailsBean);
        this.mDetailsBean = DetailsBean;
        synchronized (this) {
            // Bit 0x2 is in both the name mask (0x16) and the points mask (0x1a), so a new bean
            // refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its detailsBean property changed.
        notifyPropertyChanged(BR.detailsBean);
        super.requestRebind();
    }

    @Nullable
    public DetailsResBean getDetailsBean() {
        return mDetailsBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware bindings inside it follow this
        // screen.
        convertToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConvertToolbar((JvtdIncludeToolbarBinding) object, fieldId);
            case 1:
                return onChangeDetailsBean((DetailsResBean) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is scheduled for them.
        return false;
    }

    private boolean onChangeConvertToolbar(JvtdIncludeToolbarBinding ConvertToolbar, int fieldId) {
        // Only a whole-object change on the toolbar sets 0x1. That bit is in neither text mask, so
        // it triggers a pass that changes no text here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsBean(DetailsResBean DetailsBean, int fieldId) {
        // whole bean changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.g_name) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.g_integral) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the bean are ignored, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Changes that arrive during this pass set fresh bits and schedule a new pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String detailsBeanG_name = null;
        java.lang.String detailsBeanG_integral = null;
        // localize variables for thread safety
        DetailsResBean detailsBean = mDetailsBean;

        // 0x1e is every bit except the toolbar's 0x1, so a toolbar-only change skips the bean.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Each mask is bean | field | full, e.g. 0x16 = 0x2 | 0x4 | 0x10 for the name.
            if ((dirtyFlags & 0x16L) != 0) {
                // With a null bean the text is set to null.
                if (detailsBean != null) {
                    // read detailsBean.g_name
                    detailsBeanG_name = detailsBean.getG_name();
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: a new bean, a points change or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (detailsBean != null) {
                    // read detailsBean.g_integral
                    detailsBeanG_integral = detailsBean.getG_integral();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs under the same mask as the read above, so a null bean sets the text to null.
            TextViewBindingAdapter.setText(this.convertIntegral, detailsBeanG_integral);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.convertName, detailsBeanG_name);
        }
        // The toolbar's pending bindings are run last, within this pass.
        executeBindingsOn(convertToolbar);
    }

    @NonNull
    public static JvtdFragmentConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The default component is used unless one is passed; the layout is inflated into root
        // when attachToRoot is true.
        return DataBindingUtil.<JvtdFragmentConvertBinding>inflate(inflater, R.layout.jvtd_fragment_convert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_convert, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentConvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentConvertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view still carries this layout's tag.
        if (!"layout/jvtd_fragment_convert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentConvertBinding(bindingComponent, view);
    }
}
