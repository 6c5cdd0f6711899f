/*
 * Fetches and clears the search history for SearchFragment. Each method returns early when no view
 * is attached. Otherwise it builds a Request holding the current user's token and an empty
 * RecordReqBean inside Observable.create, sends it through DbManager and unwraps it with
 * handleObservableResult. detectionToken decides retries, and the subscription is added to the
 * shared CompositeDisposable. A fetched list goes to getRecordListSuccess, and a successful delete
 * calls deleteRecordSuccess, which SearchFragment answers by fetching the list again.
 */
package com.zaldario.integralstore.ui.main.search;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.bean.http.bean.RecordResBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter<V extends SearchMvpView> extends BasePresenter<V>
		implements SearchMvpPresenter<V> {
	
	@Inject
	public SearchPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
		super(dbManager, compositeDisposable);
	}
	
	@Override
	public void getRecordList() {
		if (!isAttachView()) {
			return;
		}
		// Built at subscription time, so a resubscription from retryWhen reads the token again.
		getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<RecordReqBean>> emitter) -> {
			RecordReqBean bean = new RecordReqBean();
			getCurrentUser().getUid();
			getCurrentUser().getUser_phone();
			Request<RecordReqBean> request = new Request<>();
			request.setAccess_token(getCurrentUser().getToken());
			request.setData(bean);
			emitter.onNext(request);
			emitter.onComplete();
		}).flatMap(request -> getDbManager().recordList(request))
				.compose(JvtdRxSchedulers.handleObservableResult())
				.retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
				.subscribeWith(new CommonObserverSubscriber<List<RecordResBean>>(getMvpView()) {
					@Override
					public void onNext(List<RecordResBean> list) {
						super.onNext(list);
						getMvpView().getRecordListSuccess(list);
					}
					
					@Override
					public void onError(Throwable throwable) {
						// Errors get no screen-specific handling beyond the base subscriber.
						super.onError(throwable);
					}
				}));
	}
	
	@Override
	public void deleteRecord() {
		if (!isAttachView()) {
			return;
		}
		getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<RecordReqBean>> emitter) -> {
			RecordReqBean bean = new RecordReqBean();
			Request<RecordReqBean> request = new Request<>();
			request.setAccess_token(getCurrentUser().getToken());
			request.setData(bean);
			emitter.onNext(request);
			emitter.onComplete();
		}).flatMap(request -> getDbManager().deleteRecord(request))
				.compose(JvtdRxSchedulers.handleObservableResult())
				.retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
				.subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
					@Override
					public void onNext(List<EmptyBean> list) {
						super.onNext(list);
						// The EmptyBean list is not read; its arrival alone triggers
						// deleteRecordSuccess.
						getMvpView().deleteRecordSuccess();
					}
					
					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
					}
				}));
	}
}
