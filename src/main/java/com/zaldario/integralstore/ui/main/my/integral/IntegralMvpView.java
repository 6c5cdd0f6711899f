/*
 * Callback through which the points presenter hands the loaded summary, totals plus record list,
 * to the screen.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;

public interface IntegralMvpView extends MvpView {

    void getIntegralSuccess(MyIntegralResBean bean);

}
