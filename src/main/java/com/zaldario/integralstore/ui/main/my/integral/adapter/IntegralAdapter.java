/*
 * Binds each points record to a list row. The amount gets a minus sign for types "1" and "5" and a
 * plus sign for any other type, and the creation time is formatted from seconds. The row's layout
 * is registered to report child clicks to the fragment's listener.
 */
package com.zaldario.integralstore.ui.main.my.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;
import com.zaldario.utils.DateUtils;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<MyIntegralResBean.RecodeBean, BaseViewHolder> {
    public IntegralAdapter(List<MyIntegralResBean.RecodeBean> data) {
        super(R.layout.jvtd_integral_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralResBean.RecodeBean item) {
        // equals is called on the type, so every record must carry a non-null type.
        if(item.getType().equals("1") || item.getType().equals("5")){
            helper.setText(R.id.integral_number, "-" + item.getCode_integral());
        }else{
            helper.setText(R.id.integral_number, "+" + item.getCode_integral());
        }

        // create_time is treated as seconds and multiplied by 1000 to get milliseconds, so
        // "1500000000" becomes 1500000000000L; a non-numeric string throws NumberFormatException.
        helper.setText(R.id.integral_time, DateUtils.long2StringYMDHMS(Long.parseLong(item.getCreate_time())*1000L));

        helper.addOnClickListener(R.id.integral_layout);
    }
}
