/*
 * Declares the detail page presenter's three requests: loading goods details by id, loading the
 * address list, and converting goods with an address and quantity.
 */
package com.zaldario.integralstore.ui.main.details;

import com.zaldario.integralstore.base.MvpPresenter;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;

public interface DetailsMvpPresenter<V extends DetailsMvpView> extends MvpPresenter<V> {

  /**
   * DetailsFragment calls this with the id from its arguments and expects the result in
   * getDetailsInfoSuccess.
   */
  void  getDetailsInfo(String gid);

  void getAddressList();

  void conversion(DetailsResBean detailsResBean,AddressResBean addressResBean,int num);
}
