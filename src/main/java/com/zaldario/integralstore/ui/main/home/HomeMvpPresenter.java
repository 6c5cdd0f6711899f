/*
 * Contract for presenters that request the home banner and the home list.
 */
package com.zaldario.integralstore.ui.main.home;

import com.zaldario.integralstore.base.MvpPresenter;

public interface HomeMvpPresenter<V extends HomeMvpView> extends MvpPresenter<V> {
    void getBanner();

    void getHomeList();
}
