/*
 * Binds each order row of the "my orders" list: the row's bean goes to the layout's data-binding
 * variable, and the card's texts are set directly. The order status then chooses the status label,
 * which of the two action buttons show, and their captions and styles. getItemView inflates rows
 * through data binding so that convert can fetch the binding from the holder. Only the right and
 * left buttons are wired for clicks; what they do is decided by the listener set from outside.
 */
package com.zaldario.integralstore.ui.main.my.indent.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;
import com.zaldario.utils.DateUtils;

import java.util.List;

/**
 * 订单适配器
 */

public class IndentAdapter extends BaseQuickAdapter<MyIndentResBean, DataBindingViewHolder> {
    private String type;

    /**
     * Every row uses the same item layout; data is the list the adapter shows and changes.
     */
    public IndentAdapter(List<MyIndentResBean> data, String order_type) {
        super(R.layout.jvtd_indent_adapter_item, data);
        this.type = order_type;
    }

    @Override
    protected void convert(DataBindingViewHolder helper, MyIndentResBean item) {
        // executePendingBindings runs the bound expressions now rather than on the next frame, so
        // the row is filled before it is drawn.
        ViewDataBinding binding = helper.getBinding();
        // The variable id has to match the generated binding variable id for the layout's item
        // variable, or the row shows no data.
        binding.setVariable(BR.indentBean, item);
        binding.executePendingBindings();
        TextView state = helper.getView(R.id.order_state);
        TextView leftBtn = helper.getView(R.id.order_left_btn);
        TextView rightBtn = helper.getView(R.id.order_right_btn);
        TextView countText = helper.getView(R.id.order_count_text);
        helper.addOnClickListener(R.id.order_right_btn);
        helper.addOnClickListener(R.id.order_left_btn);
        // create_time holds seconds as a decimal string and is scaled to milliseconds, e.g.
        // "1500000000" becomes 1500000000000. A non-numeric or null value makes Long.parseLong
        // throw.
        helper.setText(R.id.order_timer, DateUtils.long2StringYMDHMS(Long.parseLong(item.getCreate_time()) * 1000));
        helper.setText(R.id.order_count, "x" + item.getG_num());
        helper.setText(R.id.order_num, "订单号:  " + item.getOrder_sn());
        // With g_num "2" and sum "300" this reads 共2件商品 … 合计: 300积分 followed by the fixed freight
        // text.
        countText.setText("共" + item.getG_num() + "件商品       " + "合计:  " + item.getSum() + "积分" + "  (含运费 \u00a5 0.00)");
        // Rows are recycled, and statuses 4, 7 and 8 change these colors and backgrounds.
        // Resetting them first stops a reused view from keeping the previous row's style.
        rightBtn.setTextColor(Color.parseColor("#006B3E"));
        leftBtn.setTextColor(Color.parseColor("#4A4A4A"));
        state.setTextColor(Color.parseColor("#FFC100"));
        rightBtn.setBackgroundResource(R.drawable.shape_indent_right_btn);
        leftBtn.setBackgroundResource(R.drawable.shape_indent_left_btn);
        // Statuses other than 1, 2, 3, 4, 7 and 8 change no visibility or caption. A null status
        // throws NullPointerException here.
        if (item.getOrder_status().equals("1")) {
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.VISIBLE);
            state.setText(R.string.wait_send);
            // Type "1" gets a recharge caption. The fragment's right-button handler acts on status
            // 1 only when the type is "2".
            if (item.getType().equals("1")) {
                rightBtn.setText(R.string.recharge_ing);
            } else {
                rightBtn.setText(R.string.cancel_order);
            }
        } else if (item.getOrder_status().equals("2")) {
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(R.string.check_order);
            state.setText(R.string.wait_receiving);
            rightBtn.setText(R.string.receiving_order);
        } else if (item.getOrder_status().equals("3")) {
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(R.string.delete_order);
            state.setText(R.string.wait_evaluate);
            rightBtn.setText(R.string.evaluate_order);
        } else if (item.getOrder_status().equals("4")) {
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText(R.string.delete_order);
            state.setTextColor(Color.parseColor("#9B9B9B"));
            state.setText(R.string.already_wait_evaluate);
        } else if (item.getOrder_status().equals("7")) {
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(R.string.delete_order);
            rightBtn.setText(R.string.order_recharge_failed);
            rightBtn.setBackgroundResource(R.drawable.shape_indent_right_red_btn);
            rightBtn.setTextColor(Color.parseColor("#D0021B"));
            state.setText(R.string.no_finish);
        } else if (item.getOrder_status().equals("8")) {
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(R.string.show_reason);
            rightBtn.setText(R.string.delete_order);
            rightBtn.setTextColor(Color.parseColor("#4A4A4A"));
            rightBtn.setBackgroundResource(R.drawable.shape_indent_left_btn);
            state.setText(R.string.rejected_title);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout; in
        // that case plain inflation is used.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater
                , layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is kept on the row's root view under this tag id, so it stays with the view
        // when the view is recycled.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
