/*
 * Renders each category as a row showing its name, marks the row selected from the bean's flag,
 * and routes taps on the row to the adapter's child-click listener.
 */
package com.zaldario.integralstore.ui.main.store.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.http.bean.StoreLeftResBean;

import java.util.List;

public class StoreLeftAdapter extends BaseQuickAdapter<StoreLeftResBean, BaseViewHolder> {

    public StoreLeftAdapter(List<StoreLeftResBean> lists) {
        super(R.layout.jvtd_store_left_adapter_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreLeftResBean item) {

        RelativeLayout layout = helper.getView(R.id.one_item_layout);
        helper.addOnClickListener(R.id.one_item_layout);
        helper.setText(R.id.one_item_text, item.getT_name());
        // Selection comes only from the bean and is applied only when a row is bound, so changing
        // the highlight means updating the beans and then refreshing the adapter.
        layout.setSelected(item.isSelected());
    }
}
