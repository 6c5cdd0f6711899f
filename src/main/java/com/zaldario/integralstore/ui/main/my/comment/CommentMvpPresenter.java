package com.zaldario.integralstore.ui.main.my.comment;

import com.zaldario.integralstore.base.MvpPresenter;

/**
 * Contract for loading the user's comments in pages.
 */
public interface CommentMvpPresenter<V extends CommentMvpView> extends MvpPresenter<V> {

    /**
     * 获取评论列表
     *
     * @param isLoading
     * @param type
     */
    void getMyCommentList(boolean isLoading, String type);

    /**
     * Fetches the next page with the same type filter.
     */
    void loadMore(String type);
}
