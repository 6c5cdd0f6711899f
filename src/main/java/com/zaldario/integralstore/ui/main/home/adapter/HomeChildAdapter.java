/*
 * Binds each commodity into a grid cell: it loads the image with Glide using options built from
 * the icon_banner drawable, fills in the name, integral and sales text, and makes child_layout a
 * click target so the parent adapter's listener can open the details screen.
 */
package com.zaldario.integralstore.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;
import com.zaldario.integralstore.utils.GlideRequestOptions;

import java.util.List;

public class HomeChildAdapter extends BaseQuickAdapter<HomeListResBean.CommodityBean, BaseViewHolder> {

    public HomeChildAdapter(@Nullable List<HomeListResBean.CommodityBean> data) {
        super(R.layout.jvtd_home_child_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListResBean.CommodityBean item) {
        ImageView iv = helper.getView(R.id.child_img);
        Glide.with(mContext).load(item.getG_img()).apply(GlideRequestOptions.getOptions(mContext.getResources().getDrawable(R.drawable.icon_banner))).into(iv);
        helper.setText(R.id.child_name,item.getG_name());
        helper.setText(R.id.child_integral, item.getG_integral());
        // The sales value is shown after a fixed text prefix; string concatenation turns it into
        // text.
        helper.setText(R.id.child_sales,"已售"+item.getG_sales());
        helper.addOnClickListener(R.id.child_layout);
    }
}
