/*
 * Callbacks through which the scan presenter reports a redemption: the points amount on success,
 * or the error message on failure.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import com.zaldario.integralstore.base.MvpView;

public interface ScanResultMvpView extends MvpView {

    /**
     * 兑换成功
     * @param integral
     */
    void convertIntegralSuccess(int integral);

    /**
     * 兑换失败
     * @param msg
     */
    void convertIntegralFailed(String msg);
}
