/*
 * Declares the address operations that the address screens call; in AddressPresenter each one runs
 * asynchronously and reports through an AddressMvpView callback.
 */
package com.zaldario.integralstore.ui.main.my.address;

import com.zaldario.integralstore.base.MvpPresenter;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;

public interface AddressMvpPresenter<V extends AddressMvpView> extends MvpPresenter<V> {

    /**
     * 获取地址列表
     */
    void getAddressList();

    /**
     * 添加地址
     */
    void addAddress(AddressResBean addAddressReqBean, String province, String city, String area);

    /**
     * 删除地址
     */
    void delAddress(int position, String addId);

    /**
     * 编辑地址
     */
    void editAddress(AddressResBean editAddressReqBean, String id);

}
