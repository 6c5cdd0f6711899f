/*
 * Binds one search-result row to a SearchResBean. Factory methods inflate or wrap the row layout
 * and check its root tag, and the constructor maps the six views. setSearchBean stores the bean,
 * sets a dirty bit and asks for a rebind. A dirty bit mask, guarded by this object's monitor,
 * records what must be refreshed; executeBindings takes and clears it, then copies the image,
 * name, sales and points strings into the views. Three text-change listeners write edits in the
 * name, points and sales views back into the current bean. Nothing is registered on the bean, so
 * its later field changes reach the views only after another setSearchBean or invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.utils.DataBindingUtils;

public class JvtdResultAdapterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id has no binding expression but still gets slot 5 of the mapped
        // views array, which is why the constructor can read bindings[5] for it.
        sViewsWithIds.put( R.id.result_integral_text, 5);
    }
    // views
    @NonNull
    public final ImageView resultImg;
    @NonNull
    public final TextView resultIntegral;
    @NonNull
    public final TextView resultIntegralText;
    @NonNull
    public final RelativeLayout resultLayout;
    @NonNull
    public final TextView resultName;
    @NonNull
    public final TextView resultSales;
    // variables
    @Nullable
    private SearchResBean mSearchBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener resultIntegralandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the points view's text changes: it reads the text as a string and stores it
        // through setG_integral. If no bean is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of searchBean.g_integral
            //         is searchBean.setG_integral((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resultIntegral);
            SearchResBean searchBean = JvtdResultAdapterItemBinding.this.mSearchBean;
            // searchBean != null
            boolean searchBeanJavaLangObjectNull = false;

            searchBeanJavaLangObjectNull = (searchBean) != (null);
            if (searchBeanJavaLangObjectNull) {
                searchBean.setG_integral(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the points listener, but for the name view, writing back through setG_name.
     */
    private InverseBindingListener resultNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchBean.g_name
            //         is searchBean.setG_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resultName);
            SearchResBean searchBean = JvtdResultAdapterItemBinding.this.mSearchBean;
            // searchBean != null
            boolean searchBeanJavaLangObjectNull = false;

            searchBeanJavaLangObjectNull = (searchBean) != (null);
            if (searchBeanJavaLangObjectNull) {
                searchBean.setG_name(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern again for the sales view, writing back through setG_sales.
     */
    private InverseBindingListener resultSalesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchBean.g_sales
            //         is searchBean.setG_sales((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resultSales);
            SearchResBean searchBean = JvtdResultAdapterItemBinding.this.mSearchBean;
            // searchBean != null
            boolean searchBeanJavaLangObjectNull = false;

            searchBeanJavaLangObjectNull = (searchBean) != (null);
            if (searchBeanJavaLangObjectNull) {
                searchBean.setG_sales(callbackArg_0);
            }
        }
    };
    // bit 0: searchBean changed, bit 1: initial binding (text watchers)
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super is the number of observed field slots; no slots are registered, so
     * onFieldChange ignores every notification.
     */
    public JvtdResultAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots: 0 to 4 come from the layout's binding tags, and 5 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.resultImg = (ImageView) bindings[1];
        // Clears the tag that the view mapping relied on, so the view's tag is free again after
        // binding.
        this.resultImg.setTag(null);

        this.resultIntegral = (TextView) bindings[3];
        this.resultIntegral.setTag(null);

        this.resultIntegralText = (TextView) bindings[5];

        this.resultLayout = (RelativeLayout) bindings[0];
        this.resultLayout.setTag(null);

        this.resultName = (TextView) bindings[2];
        this.resultName.setTag(null);

        this.resultSales = (TextView) bindings[4];
        this.resultSales.setTag(null);

        // Links the root view to this binding, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 1 is set here. executeBindings treats it as both "refresh every text
                // and image" (it is inside mask 0x3) and "attach the text watchers" (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare
        // that variable.
        if (BR.searchBean == variableId) {
            setSearchBean((SearchResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchBean(@Nullable SearchResBean SearchBean) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new bean.
        this.mSearchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchBean);
        super.requestRebind();
    }
    @Nullable
    public SearchResBean getSearchBean() {
        return mSearchBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResBean searchBean = mSearchBean;
        // searchBean.g_sales
        String searchBeanGSales = null;
        // searchBean != null
        boolean searchBeanJavaLangObjectNull = false;
        // searchBean.g_name
        String searchBeanGName = null;
        // searchBean.g_integral
        String searchBeanGIntegral = null;
        // searchBean.g_img
        String searchBeanGImg = null;

        searchBeanJavaLangObjectNull = (searchBean) != (null);
        // Mask 0x3 passes for a new bean (bit 0) or a full invalidate (bit 1). For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is read; after
        // setSearchBean alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four strings stay null. The text views are then set to null,
            // and loadImage receives a null address together with the icon_banner drawable.
            if (searchBeanJavaLangObjectNull) {
                searchBeanGIntegral = searchBean.getG_integral();
                searchBeanGSales = searchBean.getG_sales();
                searchBeanGName = searchBean.getG_name();
                searchBeanGImg = searchBean.getG_img();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                DataBindingUtils.loadImage(this.resultImg, searchBeanGImg, getDrawableFromResource(this.resultImg, R.drawable.icon_banner));
            TextViewBindingAdapter.setText(this.resultIntegral, searchBeanGIntegral);
            TextViewBindingAdapter.setText(this.resultName, searchBeanGName);
            TextViewBindingAdapter.setText(this.resultSales, searchBeanGSales);
        }
        // Bit 1 is only set by invalidateAll. A pass caused only by setSearchBean (flags 0x1)
        // therefore skips this block and does not re-add the watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            // On the first pass the text is set above before the watchers are attached, so filling
            // in the initial values does not call the write-back listeners.
            TextViewBindingAdapter.setTextWatcher(this.resultIntegral, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resultIntegralandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resultName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resultNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resultSales, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resultSalesandroidTextAttrChanged);
        }
    }
    @NonNull
    public static JvtdResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and returns its binding, which
        // is cast to this class.
        return (JvtdResultAdapterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.jvtd_result_adapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdResultAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so the row's root layout parameters
        // are not resolved against any parent.
        return bind(inflater.inflate(R.layout.jvtd_result_adapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdResultAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdResultAdapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, including a view with a null
        // tag, by throwing a RuntimeException.
        if (!"layout/jvtd_result_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdResultAdapterItemBinding(bindingComponent, view);
    }
}
