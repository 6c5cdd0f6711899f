/*
 * Presenter contract for the settings screen, bound to its view type.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import com.zaldario.integralstore.base.MvpPresenter;

public interface SettingMvpPresenter<V extends SettingMvpView> extends MvpPresenter<V> { }
