/*
 * Binds each goods item through Android data binding. getItemView inflates a binding and stores it
 * on the row's root view. convert takes a binding from the holder, sets the bean as the layout
 * variable, and fills the sales and points labels with fixed text around the bean's values.
 */
package com.zaldario.integralstore.ui.main.store.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.List;

public class StoreRightAdapter extends BaseQuickAdapter<StoreRightResBean, DataBindingViewHolder> {

    public StoreRightAdapter(List<StoreRightResBean> data) {
        super(R.layout.jvtd_store_right_adapter_item, data);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, StoreRightResBean item) {
        ViewDataBinding dataBinding = helper.getBinding();
        // BR.storeRightBean 是布局中绑定该条目数据的变量 id
        dataBinding.setVariable(BR.storeRightBean, item);
        // Forces the binding to apply now, so the row shows this item's values before it is drawn
        // instead of waiting for the next frame with a recycled row's content.
        dataBinding.executePendingBindings();
        helper.addOnClickListener(R.id.store_layout);
        helper.setText(R.id.store_right_sales, "已售:" + item.getG_sales());
        // For example, a g_integral of 50 shows as "50积分", and a g_sales of 12 shows as "已售:12".
        helper.setText(R.id.store_right_integral, item.getG_integral() + "积分");
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout with no data-binding root gives null, so plain inflation is used and the row
        // still appears, but it has no binding stored on its tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
