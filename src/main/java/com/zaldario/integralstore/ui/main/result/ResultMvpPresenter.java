/*
 * Lists the requests that ResultFragment makes. The first-page list and sort calls take isRefresh,
 * and the next-page loads do not; in ResultFragment, type "1" or "2" means points or sales, and
 * sort "1" or "2" means ascending or descending.
 */
package com.zaldario.integralstore.ui.main.result;

import com.zaldario.integralstore.base.MvpPresenter;

public interface ResultMvpPresenter<V extends ResultMvpView> extends MvpPresenter<V> {

    void getSearchList(boolean isRefresh, String result);

    void getMoreList(boolean isRefresh, String result);

    void getSearchSort(boolean isRefresh,String hotkey, String result, String type, String sort);

    void loadMoreList(String result);

    void loadMoreMore(String result);

    void loadSort(String hotkey,String result, String type, String sort);
}
