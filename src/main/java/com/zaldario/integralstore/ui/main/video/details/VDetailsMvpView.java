/*
 * Callbacks through which the presenter hands back loaded video details and reports a posted
 * comment.
 */
package com.zaldario.integralstore.ui.main.video.details;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;

public interface VDetailsMvpView extends MvpView {
    void getVideoDetailsSuccess(VideoDetailsResBean item);

    void commentSuccess();
}
