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
     * @param keyworks
     */
    void getMyCommentList(boolean isLoading, String keyworks);

    /**
     * Fetches the next page with the same keyworks filter.
     */
    void loadMore(String keyworks);
}
