/*
 * Presenter contract for the search screen: fetch the history list and delete it.
 */
package com.zaldario.integralstore.ui.main.search;

import com.zaldario.integralstore.base.MvpPresenter;

public interface SearchMvpPresenter<V extends SearchMvpView> extends MvpPresenter<V> {
	
	void getRecordList();
	
	void deleteRecord();
}
