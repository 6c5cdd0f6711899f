/*
 * Presenter contract for the message list: getMessageList starts again from page one, and loadMore
 * asks for the next page.
 */
package com.zaldario.integralstore.ui.main.my.message;

import com.zaldario.integralstore.base.MvpPresenter;

public interface MessageMvpPresenter<V extends MessageMvpView> extends MvpPresenter<V> {

    void loadMore();

    void getMessageList(boolean isLoading);

}
