/*
 * Binds each MyCommentResBean into one shared item layout and fills it according to the type given
 * at construction. Type 1 shows a goods name, a goods image and the integral views. Any other type
 * shows a video name, a video image, video text and a green title. Item views are inflated through
 * data binding, so convert can set the bean as a layout variable and then fill the remaining views
 * by hand.
 */
package com.zaldario.integralstore.ui.main.my.comment.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;
import com.zaldario.utils.DateUtils;
import com.zaldario.utils.glide.GlideUtils;

import java.util.List;

/**
 * 功能：评论适配器，getItemView() 方法 为了支持DataBinding
 */

public class CommentAdapter extends BaseQuickAdapter<MyCommentResBean, DataBindingViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 1 selects the goods fill, and every other value selects
     * the video fill.
     */
    private int type;

    public CommentAdapter(List<MyCommentResBean> list, int type) {
        super(R.layout.jvtd_commodity_adapter_item, list);
        this.type = type;
    }

    @Override
    protected void convert(DataBindingViewHolder helper, MyCommentResBean item) {
        ViewDataBinding binding = helper.getBinding();
        // BR.commentBean is the generated id of the item variable in the layout.
        binding.setVariable(BR.commentBean, item);
        // Pending bindings are applied now, before the views below are set by hand.
        binding.executePendingBindings();
        TextView video = helper.getView(R.id.vcomment_video_desc);
        ImageView icon = helper.getView(R.id.vcomment_icon);
        TextView title = helper.getView(R.id.vcomment_title);
        TextView integralNum = helper.getView(R.id.vcomment_integral);
        TextView integralDesc = helper.getView(R.id.vcomment_integral_text);
        TextView times = helper.getView(R.id.vcomment_times);
        // create_time is read as seconds and scaled to milliseconds, so "1500000000" becomes
        // 1500000000000. A value that is not a decimal integer makes parseLong throw.
        times.setText(DateUtils.long2StringYMDHMS(Long.parseLong(item.getCreate_time())*1000));
        if (type == 1) {
            integralNum.setVisibility(View.VISIBLE);
            integralDesc.setVisibility(View.VISIBLE);
            title.setText(item.getG_name());
            GlideUtils.showImageAndError(mContext, item.getG_img(), icon, R.drawable.icon_banner);
        } else {
            video.setVisibility(View.VISIBLE);
            title.setTextColor(Color.parseColor("#006B3E"));
            title.setText(item.getV_name());
            GlideUtils.showImageAndError(mContext, item.getV_img(), icon, R.drawable.icon_banner);
            helper.setText(R.id.vcomment_video_desc, item.getV_content());
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding gives a null binding, and the base adapter's plain
        // inflation is used instead.
        if (binding == null)
            return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        // The binding is stored on the root view under the data binding support tag id, so it can
        // be reached from the view later.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
