/*
 * Lists the callbacks through which the presenter delivers results. In ResultFragment,
 * getSearchListSuccess, getSearchSortSuccess and getMoreList replace the grid, the three load-more
 * successes append to it, and loadMoreFailed marks a page that could not be loaded.
 */
package com.zaldario.integralstore.ui.main.result;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;

import java.util.List;

public interface ResultMvpView extends MvpView {

    void loadMoreListSuccess(List<SearchResBean> mData);

    void loadMoreSortSuccess(List<SearchResBean> mData);

    void getSearchListSuccess(List<SearchResBean> mData);

    void getSearchSortSuccess(List<SearchResBean> mData);

    void getMoreList(List<SearchResBean> mData);

    void loadMoreMoreSuccess(List<SearchResBean> mData);

    void loadMoreFailed();
}
