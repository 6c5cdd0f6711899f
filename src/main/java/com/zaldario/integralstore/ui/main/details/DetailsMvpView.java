/*
 * Callbacks a details view implements so the presenter can hand back item details, the user's
 * address list or its failure, and a finished exchange.
 */
package com.zaldario.integralstore.ui.main.details;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;

import java.util.List;

public interface DetailsMvpView extends MvpView {

    void getDetailsInfoSuccess(DetailsResBean detailsBean);

    void conversionSuccess();

    void getAddressListSuccess(List<AddressResBean> list);

    void getAddressListFailed();
}
