/*
 * Callbacks the presenter uses to report results: a first page replaces the list, and a later page
 * is either appended or reported as failed.
 */
package com.zaldario.integralstore.ui.main.video;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;

import java.util.List;

public interface VideoMvpView extends MvpView {
    void getVideoListSuccess(List<VideoListResBean> dataBeans);
    void loadMoreSuccess(List<VideoListResBean> dataBeans);
    void loadMoreFailed();
}
