/*
 * Callback the guide presenter uses to make the view open the next screen.
 */
package com.zaldario.integralstore.ui.guide;

import com.zaldario.integralstore.base.MvpView;

public interface GuideMvpView extends MvpView {
    void openActivity();
}
