/*
 * Contract for the guide presenter: a single action, invoked when the intro ends.
 */
package com.zaldario.integralstore.ui.guide;

import com.zaldario.integralstore.base.MvpPresenter;

public interface GuideMvpPresenter<V extends GuideMvpView> extends MvpPresenter<V> {
    void toActivity();
}
