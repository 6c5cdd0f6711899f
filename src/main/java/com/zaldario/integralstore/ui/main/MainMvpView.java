package com.zaldario.integralstore.ui.main;

import com.zaldario.integralstore.base.MvpView;

/**
 * Home页
 * Mvp结构
 */

public interface MainMvpView extends MvpView {

}
