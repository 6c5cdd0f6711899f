/*
 * Callbacks through which the presenter delivers results to the store view: the category list, a
 * category's first page, a further page, and a failed further page.
 */
package com.zaldario.integralstore.ui.main.store;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.StoreLeftResBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;

import java.util.List;

public interface StoreMvpView extends MvpView {

    void getLeftListSuccess(List<StoreLeftResBean> data);

    void getRightListSuccess(List<StoreRightResBean> data);

    void loadMoreSuccess(List<StoreRightResBean> data);

    void loadMoreFailed(List<StoreRightResBean> data);
}
