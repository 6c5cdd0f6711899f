/*
 * Binds a list of AddressResBean items to rows of one layout through BaseQuickAdapter. getItemView
 * inflates each row with data binding and stores the binding on the row's root view under a tag
 * id. convert then gets the binding from the DataBindingViewHolder, sets the bean on it and fills
 * the name, address and default-check views by hand. It also registers child clicks for the edit,
 * delete and whole-row views.
 */
package com.zaldario.integralstore.ui.main.my.address.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressResBean, DataBindingViewHolder> {

    public AddressAdapter(List<AddressResBean> data) {
        super(R.layout.jvtd_address_adapter_item,data);
    }

    @Override
    protected void convert(DataBindingViewHolder holder, AddressResBean listsBean) {
        ViewDataBinding binding = holder.getBinding();

        binding.setVariable(BR.addressBean, listsBean);

        // Flushes the binding at once, so the row shows this bean's values in the same pass
        // instead of after the next frame.
        binding.executePendingBindings();

        TextView textView = holder.getView(R.id.address_home);

        SuperTextView userName = holder.getView(R.id.address_name);

        userName.setLeftString("收货人 : "+listsBean.getUser_name());

        // The address line is the region text followed by the detail text with no separator;
        // region "AB" and detail "12" show as "收货地址 : AB12".
        textView.setText("收货地址 : "+ listsBean.getDetailReceivAddress() + listsBean.getDetailed());

        // Rows are reused, so both branches set the state explicitly. Status "1" selects the
        // default check, and any other value clears it.
        if(listsBean.getStatus().equals("1")) {
            holder.getView(R.id.address_check_default).setSelected(true);
        }else {
            holder.getView(R.id.address_check_default).setSelected(false);
        }

        // These three ids go to the adapter's child-click listener, so the host tells edit, delete
        // and row taps apart by view id.
        holder.addOnClickListener(R.id.address_edit);

        holder.addOnClickListener(R.id.address_delete);

        holder.addOnClickListener(R.id.address_layout);

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // If the layout yields no binding, plain inflation is used and the row carries no binding
        // in its tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding on the row under this id so it can be read back from the view later.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
