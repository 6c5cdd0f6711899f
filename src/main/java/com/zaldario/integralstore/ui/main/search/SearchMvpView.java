/*
 * View callbacks for the search screen, called with the fetched history list and after a
 * successful deletion.
 */
package com.zaldario.integralstore.ui.main.search;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.RecordResBean;

import java.util.List;

public interface SearchMvpView extends MvpView {
	
	void getRecordListSuccess(List<RecordResBean> list);
	
	void deleteRecordSuccess();
}
