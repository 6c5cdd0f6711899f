/*
 * The calls the video screen makes: getMyVideoList restarts from page one, and loadMore asks for
 * the next page with the same filters.
 */
package com.zaldario.integralstore.ui.main.video;

import com.zaldario.integralstore.base.MvpPresenter;

public interface VideoMvpPresenter<V extends VideoMvpView> extends MvpPresenter<V> {
    void getMyVideoList(boolean isLoading, int type, String index, String selfId, String v_type);
    void loadMore(int type, String index, String selfId, String v_type);
}
