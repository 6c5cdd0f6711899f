/*
 * Declares the two-step publish contract: upload sends the local file, and uploadVideo then
 * submits the title, description, uploaded file address and encoded cover.
 */
package com.zaldario.integralstore.ui.main.release;

import com.zaldario.integralstore.base.MvpPresenter;

public interface ReleaseMvpPresenter<V extends ReleaseMvpView> extends MvpPresenter<V> {
    void upload(String file, String title, String desc);

    void uploadVideo(String title, String desc, String file, String icon);
}
