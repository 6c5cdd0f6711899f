/*
 * Adds to MvpPresenter a single call that takes a code to redeem for points.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import com.zaldario.integralstore.base.MvpPresenter;

public interface ScanResultMvpPresenter<V extends ScanResultMvpView> extends MvpPresenter<V> {

    /**
     * 兑换积分
     * @param code
     */
    void convertIntegral(String code);
}
