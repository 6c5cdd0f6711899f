/*
 * Shows a list of message beans as data-bound rows, each with a formatted timestamp and a
 * head-icon background picked from the message type. BaseQuickAdapter calls getItemView to create
 * a row and convert to fill it for each position. getItemView stores the binding on the row's root
 * view, and convert reads it back through the holder.
 */
package com.zaldario.integralstore.ui.main.my.message.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;
import com.zaldario.utils.DateUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MyMessageResBean, DataBindingViewHolder> {

    /**
     * Every row is inflated from the same layout, and the given list is handed to the base adapter
     * as its data.
     */
    public MessageAdapter(List<MyMessageResBean> data) {
        super(R.layout.jvtd_message_adapter_item, data);
    }

    @Override
    protected void convert(DataBindingViewHolder holder, MyMessageResBean data) {
        ViewDataBinding binding = holder.getBinding();
        // The variable id must match the generated BR id for the item layout's bean variable, or
        // the binding ignores it.
        binding.setVariable(BR.messageBean, data);
        // Applies the new bean at once rather than on the next frame, so a recycled row never
        // shows the previous item's values.
        binding.executePendingBindings();
        // create_time is a count of seconds held as a string, so it is scaled to milliseconds:
        // "1500000000" becomes 1500000000000. A null or non-numeric value throws
        // NumberFormatException.
        holder.setText(R.id.message_time, DateUtils.long2StringYMDHM(Long.parseLong(data.getCreate_time()) * 1000));

        // Head icon background cycles through three shapes by message type
        LinearLayout linearLayout = holder.getView(R.id.message_headicon);
        // Type "4" gives 4 % 3 = 1 and picks the second shape. A negative type gives a negative
        // remainder, which matches no branch, so the background stays as it was.
        if (Integer.parseInt(data.getType()) % 3 == 0) {
            linearLayout.setBackgroundResource(R.drawable.shape_message_headicon);
        }else if(Integer.parseInt(data.getType()) % 3 == 1){
            linearLayout.setBackgroundResource(R.drawable.shape_message_headicon_two);
        }else if(Integer.parseInt(data.getType()) % 3 == 2){
            linearLayout.setBackgroundResource(R.drawable.shape_message_headicon_three);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null when the layout is not a data-binding layout, which selects the plain
        // inflation path below.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            // The binding is kept on the root view under this tag id, so it stays with the view
            // through recycling.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }
}
