/*
 * Screen for creating a new shipping address. A blank AddressResBean with status "2" is bound to
 * the layout, and three click streams drive the screen. The area row loads province, city and area
 * data and opens a three-level picker, whose choice fills the region fields. The default row
 * toggles the bean's status between "1" and "2". The save button hands the bean and the chosen
 * names to the presenter. On addAddressSuccess the fragment posts an event, shows a message and
 * leaves after a short delay; the other view callbacks do nothing here.
 */
package com.zaldario.integralstore.ui.main.my.address.add;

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
import com.zaldario.integralstore.databinding.JvtdFragmentAddaddressBinding;
import com.zaldario.integralstore.ui.main.my.address.AddressMvpView;
import com.zaldario.integralstore.ui.main.my.address.AddressPresenter;
import com.zaldario.utils.ProvincesUtils;
import com.zaldario.utils.UiUtils;
import com.zaldario.widget.pickerView.builder.JvtdProvincesPickerBuilder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAddressFragment extends BaseMvpFragment implements AddressMvpView {

    @Inject
    AddressPresenter<AddressMvpView> mPresenter;

    private JvtdFragmentAddaddressBinding dataBinding;

    /**
     * One bean serves the whole screen. It is bound to the layout and passed unchanged on save.
     */
    private AddressResBean bean = new AddressResBean();

    /**
     * Names from the last picker choice. They stay null until the picker reports a selection and
     * are passed to the presenter as they are.
     */
    private String province,city,area;

    public static AddAddressFragment newInstance() {

        Bundle args = new Bundle();
        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_addaddress,container,false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attaching first gives the presenter a view before any click can reach it; onDestroyView
        // detaches it again.
        mPresenter.onAttach(this);
        initToolbar();

        // New addresses start with status "2"; initSetting flips it between "1" and "2".
        bean.setStatus("2");

        dataBinding.setAddressBean(bean);

        // Each subscription goes to addDisposable, so the base fragment holds its lifetime.
        addDisposable(RxView.clicks(dataBinding.receivingArea).subscribe(o -> {
            showAddressPicker();
        }));

        // 添加收货地址
        addDisposable(RxView.clicks(dataBinding.receivingSaveBtn).subscribe(o -> {
            mPresenter.addAddress(bean,province,city,area);
        }));

        addDisposable(RxView.clicks(dataBinding.settingDefaultAddress).subscribe(o -> {
            initSetting();
        }));

    }

    private void initToolbar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.addAddressToolbar.toolBar.getLayoutParams();
        // Pushes the toolbar down by the status bar height. The cast means the toolbar's parent
        // must be a LinearLayout.
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext),0,0);
        dataBinding.addAddressToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.addAddressToolbar.toolBar, true);
        dataBinding.addAddressToolbar.title.setText(R.string.add_address_title);
    }

    /** 设置默认地址 */
    private void initSetting() {
        // The view's selected state decides the branch, and status follows it. Tapping an
        // unselected row gives selected true and status "1"; tapping again gives false and "2".
        if(!dataBinding.settingDefaultAddress.isSelected()) {
            dataBinding.settingDefaultAddress.setSelected(true);
            bean.setStatus("1");
        }else {
            dataBinding.settingDefaultAddress.setSelected(false);
            bean.setStatus("2");
           }
    }

    /** 展示地址选择器 */
    private void showAddressPicker() {
        // Closes the keyboard before the loading indicator and picker appear.
        hideSoftInput();

        showLoading();

        // The data arrives through the listener, which hides the loading indicator on both the
        // success and the failure path.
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

    private void initAddressPicker(List<ProvincesBean> provinces,List<List<ProvincesBean>> cities,List<List<List<ProvincesBean>>> areas) {

        // options1 to options3 are indices into the nested lists: province i, then city j of
        // province i, then area k of that city. Indices 2, 0, 1 pick provinces[2], cities[2][0]
        // and areas[2][0][1].
        new JvtdProvincesPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            province = provinces.get(options1).getName();
            city = cities.get(options1).get(options2).getName();
            area = areas.get(options1).get(options2).get(options3).getName();

            // The bean's region text is the three names joined with no separator.
            bean.setDetailReceivAddress(String.format("%s%s%s",provinces.get(options1).getName(),
                    cities.get(options1).get(options2).getName(),areas.get(options1).get(options2).get(options3).getName()));

        }).build().showProvincesCityArea(provinces,cities,areas);

    }

    @Override
    public void editAddressSuccess() {

    }

    @Override
    public void addAddressSuccess() {
        // Posts the success code on the EventBus for any subscriber before leaving.
        EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_ADD_ADDRESS_SUCCESS));

        showMessage(R.string.add_address_success);

        // pop runs after 300 ms, and the activity check skips it if the fragment was detached in
        // the meantime.
        new Handler().postDelayed(() -> {
            if(getActivity() != null){
                pop();
            }
        },300);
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
