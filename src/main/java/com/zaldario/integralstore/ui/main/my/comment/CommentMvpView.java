/*
 * Callbacks through which the presenter reports results: one success and failure pair for the
 * first page and a separate pair for later pages.
 */
package com.zaldario.integralstore.ui.main.my.comment;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;

import java.util.List;

public interface CommentMvpView extends MvpView {

    void getMyCommentListSuccess(List<MyCommentResBean> list);

    void getMyCommentListFailed();

    void loadMoreSuccess(List<MyCommentResBean> list);

    void loadMoreFailed();
}
