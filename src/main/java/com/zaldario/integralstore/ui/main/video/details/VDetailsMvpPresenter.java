/*
 * Requests the details view can make: load one video by id and post a comment on it.
 */
package com.zaldario.integralstore.ui.main.video.details;

import com.zaldario.integralstore.base.MvpPresenter;

public interface VDetailsMvpPresenter<V extends VDetailsMvpView> extends MvpPresenter<V>{

    void getVideoDetails(String vid);

    void comment(String id, String s, String vid, String type);
}
