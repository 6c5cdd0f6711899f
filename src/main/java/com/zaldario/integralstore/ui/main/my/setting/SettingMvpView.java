/*
 * Marker view type that the settings screen's presenter is tied to.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import com.zaldario.integralstore.base.MvpView;

public interface SettingMvpView extends MvpView { }
