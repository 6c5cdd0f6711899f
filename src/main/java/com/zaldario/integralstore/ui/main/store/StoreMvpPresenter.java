/*
 * Operations the store view asks of its presenter: load categories, load a category's first page
 * and load its next page.
 */
package com.zaldario.integralstore.ui.main.store;

import com.zaldario.integralstore.base.MvpPresenter;

public interface StoreMvpPresenter<V extends StoreMvpView> extends MvpPresenter<V> {

    void getLeftList();

    void getRightList(boolean isLoading, String type);

    void loadMore(String type);
}
