/*
 * Callbacks that AddressPresenter makes when an address request succeeds. Only the list and delete
 * callbacks carry data, and delete echoes back the position and id it was given.
 */
package com.zaldario.integralstore.ui.main.my.address;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;

import java.util.List;

public interface AddressMvpView extends MvpView {

    void getAddressListSuccess(List<AddressResBean>addressResBeanList);    //获取地址列表成功刷新
    void delAddressSuccess(int position, String addId);     //删除地址列表成功刷新
    void addAddressSuccess();       //添加地址列表成功刷新
    void editAddressSuccess();      //编辑地址列表成功刷新

}
