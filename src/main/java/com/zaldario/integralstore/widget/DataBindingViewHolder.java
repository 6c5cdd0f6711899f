package com.zaldario.integralstore.widget;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldario.integralstore.R;

/**
 * 支持 DataBinding 的 ViewHolder：适配器的 getItemView() 把 binding 存在根布局的
 * R.id.BaseQuickAdapter_databinding_support 标签里，这里取回。
 */
public class DataBindingViewHolder extends BaseViewHolder {

    public DataBindingViewHolder(View view) {
        super(view);
    }

    /**
     * Null when the row was inflated without data binding.
     */
    public ViewDataBinding getBinding() {
        // The cast throws ClassCastException if anything other than a ViewDataBinding is stored
        // under this tag id.
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
