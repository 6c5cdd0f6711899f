/*
 * Binds each comment of a video details response into a data-binding row of a BaseQuickAdapter
 * list. getItemView inflates the row with DataBindingUtil and tags the root view with its binding,
 * and convert later takes that binding from the holder, sets the comment on it and fills in a
 * relative posting time.
 */
package com.zaldario.integralstore.ui.main.video.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;
import com.zaldario.integralstore.utils.SimpleDateFormatUtils;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<VideoDetailsResBean.ContentBean, DataBindingViewHolder> {

    public CommentsAdapter(List<VideoDetailsResBean.ContentBean> data) {
        // The passed list becomes the adapter's backing data, and every row uses the single
        // comment item layout.
        super(R.layout.jvtd_video_details_adapter_item, data);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, VideoDetailsResBean.ContentBean item) {
        ViewDataBinding binding = helper.getBinding();
        // Variable id BR.contentBean has to match the binding variable declared in the item layout; a mismatch
        // leaves the row unbound.
        binding.setVariable(BR.contentBean, item);
        // Applying the bindings now, not on the next frame, keeps a recycled row from briefly
        // showing the previous comment.
        binding.executePendingBindings();
        // An avatar tap goes to the owner's OnItemChildClickListener, which VDetailsFragment uses
        // to open the commenter's page.
        helper.addOnClickListener(R.id.comment_head_icon);

        // create_time is parsed as whole seconds and scaled to milliseconds, e.g. "1500000000"
        // becomes 1500000000000; non-numeric text makes parseLong throw.
        String times = SimpleDateFormatUtils.getDayMinute(Long.parseLong(item.getCreate_time())*1000);
        // When the formatted text contains "刚刚", the label shows only that word and drops anything
        // getDayMinute put around it.
        if (times.contains("刚刚")){
            times="刚刚";
        }
        helper.setText(R.id.comment_times,times);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate returns null for a layout without a data-binding root, so plain inflation is
        // used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The holder reads the binding back from this tag, so the key must match on both sides.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
