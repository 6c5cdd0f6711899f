/*
 * Contract every screen fulfils for the loading dialog, error and info messages, and hiding the
 * keyboard.
 */
package com.zaldario.integralstore.base;

/**
 * 所有页面的基础接口：提示、加载框与键盘
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(int resId);

    void onError(String message);

    void showMessage(int resId);

    void showMessage(String message);

    void hideKeyboard();
}
