package com.zaldario.integralstore.ui.main.result.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.List;

/**
 * List adapter that binds each search result through data binding rather than finding views by id.
 */
public class ResultAdapter extends BaseQuickAdapter<SearchResBean, DataBindingViewHolder> {
    public ResultAdapter(List<SearchResBean> result) {
        super(R.layout.jvtd_result_adapter_item, result);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, SearchResBean item) {
        ViewDataBinding binding = helper.getBinding();

        // BR.searchBean is the generated binding variable id the item layout uses for the bean
        binding.setVariable(BR.searchBean, item);
        // bind immediately instead of on the next frame
        binding.executePendingBindings();

        // Clicks on the item's result_layout reach the adapter's child click listener.
        helper.addOnClickListener(R.id.result_layout);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        // inflate through data binding and keep the binding on the root view for the view holder
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a data binding root falls back to plain inflation; convert would then
        // get no binding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The view holder reads the binding back from this tag, so the tag id must match.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

}
