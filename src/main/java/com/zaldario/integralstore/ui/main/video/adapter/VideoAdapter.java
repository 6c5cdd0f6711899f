/*
 * Binds video list entries into data-binding rows, with the same binding-aware inflation as the
 * comments list. A type value fixed at construction decides whether each row's audit label is
 * switched on or off from the entry's v_status. Taps on the card and on its header area go to the
 * owner's child-click listener.
 */
package com.zaldario.integralstore.ui.main.video.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListResBean, DataBindingViewHolder> {

    /**
     * Set once in the constructor; in convert only the value 3 changes anything.
     */
    private int type;

    public VideoAdapter(List<VideoListResBean> data,int type) {
        super(R.layout.jvtd_video_adapter_item, data);
        this.type = type;
    }

    @Override
    protected void convert(DataBindingViewHolder helper, VideoListResBean item) {
        ViewDataBinding binding = helper.getBinding();
        // Variable id BR.videoBean must match the binding variable in the video item layout.
        binding.setVariable(BR.videoBean, item);
        binding.executePendingBindings();
        // Both the whole card and the header area report child clicks, and the listener tells them
        // apart by view id.
        helper.addOnClickListener(R.id.video_layout);
        helper.addOnClickListener(R.id.video_head_layout);

        // For any other type the audit label is never touched, so it keeps its layout default.
        if (type==3){
            // A null v_status throws here; the label is hidden only when the status is "1".
            // (BRVAH 2.x: setGone(id, true) makes the view visible.)
            if (item.getV_status().equals("1")){
                helper.setGone(R.id.alread_audit_text,false);
            }else {
                // Both branches set the label explicitly, so a recycled row never keeps the
                // previous entry's state.
                helper.setGone(R.id.alread_audit_text,true);
            }
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to plain inflation when the layout has no data-binding root, as in the
        // comments adapter.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
