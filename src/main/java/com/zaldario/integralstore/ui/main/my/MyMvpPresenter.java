/*
 * Presenter contract for the account page, with one request that loads the account info.
 */
package com.zaldario.integralstore.ui.main.my;

import com.zaldario.integralstore.base.MvpPresenter;

/**
 * P层接口
 */

public interface MyMvpPresenter<V extends MyMvpView> extends MvpPresenter<V> {

    void getMyInfo();
}
