/*
 * Contract for the points presenter: a single call, getIntegral, that starts loading the points
 * summary for the attached view.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import com.zaldario.integralstore.base.MvpPresenter;

public interface IntegralMvpPresenter<V extends IntegralMvpView> extends MvpPresenter<V> {

    void getIntegral();

}
