package com.zaldario.integralstore.ui.main;

import com.zaldario.integralstore.base.MvpPresenter;

/**
 * Home页
 * Mvp结构
 */

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

}
