/*
 * Runs three paged list queries for the result screen: one by keyword name, one by tId, and one by
 * four filter values (hotKey, goodsType, type, status). Each query has a first-page method that
 * sets mPageIndex to 1 and takes the caller's isLoading flag. Each also has a next-page method
 * that adds one to mPageIndex and clears isLoading. A private worker builds a Request holding the
 * current user's token and the page, sends it through DbManager and hands the SearchResBean list
 * to the view. All three queries share the inherited mPageIndex and isLoading fields, and the
 * worker's loadmore flag picks which view callback gets the result.
 */
package com.zaldario.integralstore.ui.main.result;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.MoreReqBean;
import com.zaldario.integralstore.bean.http.bean.SearchReqBean;
import com.zaldario.integralstore.bean.http.bean.SearchSortReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ResultPresenter<V extends ResultMvpView> extends BasePresenter<V>
		implements ResultMvpPresenter<V> {
	
	@Inject
	public ResultPresenter(DbManager dbManager, CompositeDisposable disposable) {
		super(dbManager, disposable);
	}
	
	@Override
	public void loadMoreList(String name) {
		// The page is raised before the request is built, so from page 1 this asks for page 2.
		mPageIndex += 1;
		// Load-more never calls showLoading, whatever the last first-page call passed in.
		isLoading = false;
		getDataList(true, name);
	}
	
	@Override
	public void getSearchList(boolean isLoading, String name) {
		// mPageIndex is shared with the tId and filter queries, so this also sets their next
		// load-more to page 2.
		mPageIndex = 1;
		this.isLoading = isLoading;
		getDataList(false, name);
	}
	
	private void getDataList(boolean loadmore, String name) {
		// With no attached view, nothing is sent and no callback runs.
		if (!isAttachView()) {
			return;
		}
		if(isLoading){
			getMvpView().showLoading();
		}
		// The request is built inside create, so the page and token are read when the chain is
		// subscribed. A resubscription from retryWhen builds it again with the values current at
		// that time.
		getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<SearchReqBean>> emitter) -> {
			SearchReqBean bean = new SearchReqBean();
			bean.setName(name);
			// The page goes out as text, e.g. 3 becomes "3".
			bean.setPage(mPageIndex+"");
			Request<SearchReqBean> request = new Request<>();
			request.setAccess_token(getCurrentUser().getToken());
			request.setData(bean);
			emitter.onNext(request);
			emitter.onComplete();
		}).flatMap(request -> getDbManager().search(request))
				.compose(JvtdRxSchedulers.handleObservableResult())
				.retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
				.subscribeWith(new CommonObserverSubscriber<List<SearchResBean>>(getMvpView()) {
					@Override
					public void onNext(List<SearchResBean> list) {
						super.onNext(list);
						// loadmore picks the callback: next-page results go to
						// loadMoreListSuccess, first-page results to getSearchListSuccess.
						if(loadmore){
							getMvpView().loadMoreListSuccess(list);
						}else {
							getMvpView().getSearchListSuccess(list);
						}
					}
					
					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
						// A failed page is asked for again on the next load-more.
						if(loadmore){
							// E.g. a failed request for page 3 leaves mPageIndex at 2, so the next
							// loadMoreList asks for 3 again; first-page failures change nothing
							// here.
							mPageIndex -= 1;
							getMvpView().loadMoreFailed();
						}
					}
				}));
	}
	
	@Override
	public void loadMoreMore(String tId) {
		mPageIndex += 1;
		isLoading = false;
		getDataMore(true, tId);
	}
	
	@Override
	public void getMoreList(boolean isLoading, String tId) {
		mPageIndex = 1;
		this.isLoading = isLoading;
		getDataMore(false, tId);
	}
	
	/**
	 * Same pipeline as getDataList, posting tId in a MoreReqBean through DbManager.more. Results
	 * go to loadMoreMoreSuccess or getMoreList, and a failed load-more steps the page back the
	 * same way.
	 */
	private void getDataMore(boolean loadmore, String tId) {
		if (!isAttachView()) {
			return;
		}
		if(isLoading){
			getMvpView().showLoading();
		}
		getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<MoreReqBean>> emitter) -> {
			MoreReqBean bean = new MoreReqBean();
			bean.setT_id(tId);
			bean.setPage(mPageIndex+"");
			Request<MoreReqBean> request = new Request<>();
			request.setAccess_token(getCurrentUser().getToken());
			request.setData(bean);
			emitter.onNext(request);
			emitter.onComplete();
		}).flatMap(request -> getDbManager().more(request))
				.compose(JvtdRxSchedulers.handleObservableResult())
				.retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
				.subscribeWith(new CommonObserverSubscriber<List<SearchResBean>>(getMvpView()) {
					@Override
					public void onNext(List<SearchResBean> list) {
						super.onNext(list);
						if(loadmore){
							getMvpView().loadMoreMoreSuccess(list);
						}else {
							getMvpView().getMoreList(list);
						}
					}
					
					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
						// A failed page is asked for again on the next load-more.
						if(loadmore){
							mPageIndex -= 1;
							getMvpView().loadMoreFailed();
						}
					}
				}));
	}
	
	@Override
	public void loadSort(String hotKey, String goodsType, String type, String status) {
		mPageIndex += 1;
		isLoading = false;
		getDataSort(true, hotKey, goodsType, type, status);
	}
	
	@Override
	public void getSearchSort(boolean isLoading, String hotKey, String goodsType, String type, String status) {
		mPageIndex = 1;
		this.isLoading = isLoading;
		getDataSort(false, hotKey, goodsType, type, status);
	}
	
	/**
	 * Same pipeline again: the four filter strings are copied unchanged into a SearchSortReqBean
	 * and sent through DbManager.searchSort, with results going to loadMoreSortSuccess or
	 * getSearchSortSuccess.
	 */
	private void getDataSort(boolean loadmore, String hotKey, String goodsType, String type, String status) {
		if (!isAttachView()) {
			return;
		}
		if(isLoading){
			getMvpView().showLoading();
		}
		getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<SearchSortReqBean>> emitter) -> {
			SearchSortReqBean bean = new SearchSortReqBean();
			bean.setHotKey(hotKey);
			bean.setGoodsType(goodsType);
			bean.setType(type);
			bean.setStatus(status);
			bean.setPage(mPageIndex+"");
			Request<SearchSortReqBean> request = new Request<>();
			request.setAccess_token(getCurrentUser().getToken());
			request.setData(bean);
			emitter.onNext(request);
			emitter.onComplete();
		}).flatMap(request -> getDbManager().searchSort(request))
				.compose(JvtdRxSchedulers.handleObservableResult())
				.retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
				.subscribeWith(new CommonObserverSubscriber<List<SearchResBean>>(getMvpView()) {
					@Override
					public void onNext(List<SearchResBean> list) {
						super.onNext(list);
						if(loadmore){
							getMvpView().loadMoreSortSuccess(list);
						}else {
							getMvpView().getSearchSortSuccess(list);
						}
					}
					
					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
						// A failed page is asked for again on the next load-more.
						if(loadmore){
							mPageIndex -= 1;
							getMvpView().loadMoreFailed();
						}
					}
				}));
	}
}
