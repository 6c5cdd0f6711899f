/*
 * Callbacks the presenter uses to report the outcome: file upload success with its address, file
 * upload failure and final publish success.
 */
package com.zaldario.integralstore.ui.main.release;

import com.zaldario.integralstore.base.MvpView;

public interface ReleaseMvpView extends MvpView {
    void uploadVideosSuccess(String url);

    void uploadVideosFailed();

    void uploadVideoSuccess();
}
