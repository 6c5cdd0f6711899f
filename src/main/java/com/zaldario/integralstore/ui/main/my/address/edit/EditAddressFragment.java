/*
 * Screen for changing an existing shipping address. newInstance packs the bean and its id into the
 * arguments, and initViewAndData copies the bean's fields into the text views and the default
 * check. The region text is kept in area and the check state in isSelected. The area icon opens a
 * three-level picker that writes province, city and area into the bean and updates area. The save
 * button copies the texts, area and the default flag back into the bean and hands it, with the id,
 * to the presenter. On editAddressSuccess the fragment posts an event, shows a message and leaves
 * after a delay.
 */
package com.zaldario.integralstore.ui.main.my.address.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.bean.ProvincesBean;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentEditaddressBinding;
import com.zaldario.integralstore.ui.main.my.address.AddressMvpView;
import com.zaldario.integralstore.ui.main.my.address.AddressPresenter;
import com.zaldario.utils.ProvincesUtils;
import com.zaldario.utils.UiUtils;
import com.zaldario.widget.pickerView.builder.JvtdProvincesPickerBuilder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditAddressFragment extends BaseMvpFragment implements AddressMvpView {

    @Inject
    AddressPresenter<AddressMvpView> mPresenter;

    private static final String BEAN = "BEAN";

    private JvtdFragmentEditaddressBinding dataBinding;

    /**
     * The parcelled bean from the arguments replaces this one when arguments exist; the blank
     * default stays only without arguments.
     */
    private AddressResBean bean = new AddressResBean();

    /**
     * addressId is the id sent with the edit. area is the region text shown in the area view and
     * written back to the bean on save.
     */
    private String addressId,area;

    /**
     * Mirrors the default check's selected state; save turns it into status "1" or "2".
     */
    private boolean isSelected;

    /**
     * Argument key under which newInstance stores the address id.
     */
    private static final String POSITION = "POSITION";

    public static EditAddressFragment newInstance(AddressResBean bean,String addressId) {
        Bundle args = new Bundle();
        args.putParcelable(BEAN, bean);
        args.putString(POSITION,addressId);
        EditAddressFragment fragment = new EditAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_editaddress,container,false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);

        if(getArguments() != null) {
            // The layout's pending bindings (no addressBean set) would clear the texts written below.
            dataBinding.executePendingBindings();
            // The views below are filled by hand from this bean.
            bean = getArguments().getParcelable(BEAN);

            dataBinding.userName.setText(bean.getUser_name());

            dataBinding.userPhone.setText(bean.getUser_phone());

            dataBinding.userArea.setText(bean.getDetailReceivAddress());
            // Held apart from the bean and written back on save, so the original region text
            // survives if the picker is never used.
            area = bean.getDetailReceivAddress();

            dataBinding.userDetailsArea.setText(bean.getDetailed());

            addressId = getArguments().getString(POSITION);

            // Status "1" selects the check; any other value, such as "2", clears it, and
            // isSelected follows.
            if (bean.getStatus().equals("1")) {
                dataBinding.addAddressCheck.setSelected(true);
                isSelected = true;
            }else {
                dataBinding.addAddressCheck.setSelected(false);
                isSelected = false;
            }

        }

        initToolbar();

        addDisposable(RxView.clicks(dataBinding.areaIcon).subscribe(o -> {
            showAddressPicker();
        }));

        addDisposable(RxView.clicks(dataBinding.addAddressCheck).subscribe(o -> {
            initSetting();
        }));

        // Save rebuilds the bean from the current view state: the edited texts, the region text in
        // area and the flag. For example, isSelected true gives status "1".
        addDisposable(RxView.clicks(dataBinding.saveAddressBtn).subscribe(o -> {
            bean.setUser_name(dataBinding.userName.getText().toString());
            bean.setUser_phone(dataBinding.userPhone.getText().toString());

            bean.setDetailed(dataBinding.userDetailsArea.getText().toString());

            bean.setDetailReceivAddress(area);

            if(isSelected) {
                bean.setStatus("1");
            }else{
                bean.setStatus("2");
            }
            mPresenter.editAddress(bean,addressId);
        }));
    }

    private void initToolbar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.addAddressToolbar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext),0,0);
        dataBinding.addAddressToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.addAddressToolbar.toolBar, true);
        dataBinding.addAddressToolbar.title.setText(R.string.edit_address);
    }

    /** 设置默认地址 */
    private void initSetting() {

        // The check's selected state decides the branch, and isSelected is set to match it.
        if(!dataBinding.addAddressCheck.isSelected()) {
            dataBinding.addAddressCheck.setSelected(true);
            isSelected = true;
        }else {
            dataBinding.addAddressCheck.setSelected(false);
            isSelected = false;
        }
    }

    private void showAddressPicker() {

        // Loads the region data and opens the picker. The loading indicator is hidden on both
        // paths, and a failure also shows a message.
        showLoading();

        ProvincesUtils.getInstance(getActivity()).getProvincesData(new ProvincesUtils.OnObtainListener() {
            @Override
            public void onObtainSuccess(List<ProvincesBean> provinces, List<List<ProvincesBean>> cities, List<List<List<ProvincesBean>>> areas) {
                initAddressPicker(provinces,cities,areas);
                hideLoading();
            }

            @Override
            public void onObtainFailed() {
                hideLoading();
                showMessage("加载失败");
            }
        });
    }

    private void initAddressPicker(List<ProvincesBean> provinces,List<List<ProvincesBean>> cities,List<List<List<ProvincesBean>>> areas){

        // The indices pick province i, city j of i and area k of j. The three names go into the
        // bean separately and, joined with no separator, into area and the area view.
        new JvtdProvincesPickerBuilder(getActivity(), (options1, options2, options3, v) -> {

            bean.setProvince(provinces.get(options1).getName());
            bean.setCity(cities.get(options1).get(options2).getName());
            bean.setArea(areas.get(options1).get(options2).get(options3).getName());

            area = String.format("%s%s%s",provinces.get(options1).getName(),
                    cities.get(options1).get(options2).getName(),areas.get(options1).get(options2).get(options3).getName());

            dataBinding.userArea.setText(area);

        }).build().showProvincesCityArea(provinces,cities,areas);

    }

    @Override
    public void editAddressSuccess() {

        // Posts the edit-success code on the EventBus for any subscriber.
        EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_EDIT_ADDRESS_SUCCESS));

        // pop runs 300 ms later and only while the fragment still has an activity; the message
        // below is shown before that.
        new Handler().postDelayed(() -> {
            if(getActivity() != null){
                pop();
            }
        },300);

        showMessage(R.string.update_address_success);
    }

    @Override
    public void addAddressSuccess() {

    }

    @Override
    public void delAddressSuccess(int position, String addressId) {

    }

    @Override
    public void getAddressListSuccess(List<AddressResBean> list) {

    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
