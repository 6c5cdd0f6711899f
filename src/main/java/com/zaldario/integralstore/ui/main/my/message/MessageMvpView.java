/*
 * Callbacks the message presenter uses to deliver a first page, a further page, or the failure of
 * a further page; a failed first page has no callback here.
 */
package com.zaldario.integralstore.ui.main.my.message;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;

import java.util.List;

public interface MessageMvpView extends MvpView {

    void loadMoreFailed();

    void loadMoreSuccess(List<MyMessageResBean> list);

    void getMessageListSuccess(List<MyMessageResBean> list);

}
