/*
 * Carries out the order requests for an IndentMvpView. Every operation follows one chain: it
 * checks that the view is attached, then builds a Request inside Observable.create holding a data
 * bean and the current user's access token. That request is flatMapped into the matching DbManager
 * call and passed through the shared result handling and token retry. A CommonObserverSubscriber
 * then forwards success to a view callback. Each subscription is added to the shared
 * CompositeDisposable. Order-list paging uses the inherited mPageIndex and isLoading fields:
 * getOrderList resets to page one, loadMore steps forward, and getData does the request for both.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.CancelOrderReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckLogisticsReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckOrderReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckOrderResBean;
import com.zaldario.integralstore.bean.http.bean.CommentReqBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.MyCommentReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.integralstore.utils.UnitUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class IndentPresenter<V extends IndentMvpView> extends BasePresenter<V>
        implements IndentMvpPresenter<V> {


    /**
     * Dagger builds the presenter with the DbManager that serves the requests and the
     * CompositeDisposable that collects every subscription made here.
     */
    @Inject
    public IndentPresenter(DbManager dbManager, CompositeDisposable mCompositeDisposable) {
        super(dbManager, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadMore(String type) {
        // Steps to the next page before requesting it, and getData's error path steps back if that
        // page fails. For example, after getOrderList the page is 1; loadMore asks for 2; a
        // failure returns it to 1; the next loadMore asks for 2 again.
        mPageIndex++;
        // Next-page requests never show the loading indicator.
        isLoading = false;
        getData(true, type);
    }

    @Override
    public void checkOrder(String orderSn) {
        // With no view attached the call returns without making a request, as in every operation
        // here.
        if (!isAttachView()) {
            return;
        }
        // Because the Request is built inside create, the token is read when the chain is
        // subscribed, and read again each time retryWhen resubscribes it.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CheckLogisticsReqBean>> e) -> {
            CheckLogisticsReqBean bean = new CheckLogisticsReqBean();
            bean.setOrder_sn(orderSn);
            Request<CheckLogisticsReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().checkOrder(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<CheckOrderResBean>(getMvpView()) {
                    @Override
                    public void onNext(CheckOrderResBean bean) {
                        super.onNext(bean);
                        getMvpView().checkOrderSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to CommonObserverSubscriber's own handling; the view
                        // has no detail-failure callback.
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void comment(String id, String content, String general, String type) {
        if (!isAttachView()) {
            return;
        }
        // Content for which UnitUtils.isEmote returns true is refused with an error message before
        // any request is built.
        if (UnitUtils.isEmote(content)){
            getMvpView().onError(R.string.input_content_error);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CommentReqBean>> e) -> {
            CommentReqBean bean = new CommentReqBean();
            bean.setOrder_sn(id);
            // The current user's uid goes in as comments_id, and the content is sent after passing
            // through UnitUtils.replaceBlank.
            bean.setComments_id(getCurrentUser().getUid());
            bean.setContent(UnitUtils.replaceBlank(content));
            bean.setGeneral(general);
            bean.setType(type);
            Request<CommentReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().comment(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> bean) {
                        super.onNext(bean);
                        getMvpView().commentSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void deleteOrder(String id, int position) {
        if (!isAttachView()) {
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CheckOrderReqBean>> e) -> {
            CheckOrderReqBean bean = new CheckOrderReqBean();
            bean.setId(id);
            Request<CheckOrderReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().deleteOrder(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> bean) {
                        super.onNext(bean);
                        // position is not sent to the server; it is held in the closure and
                        // returned so the view can update that row.
                        getMvpView().deleteOrderSuccess(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void receivingOrder(String id, int position) {
        if (!isAttachView()) {
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CheckOrderReqBean>> e) -> {
            CheckOrderReqBean bean = new CheckOrderReqBean();
            bean.setId(id);
            Request<CheckOrderReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().receivingOrder(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> bean) {
                        super.onNext(bean);
                        // As in deleteOrder, position only travels back to the view.
                        getMvpView().receivingOrderSuccess(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void cancelOrder(String id, String couponId, String userId, String orderSn, int position) {
        if (!isAttachView()) {
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CancelOrderReqBean>> e) -> {
            CancelOrderReqBean bean = new CancelOrderReqBean();
            bean.setOrder_sn(orderSn);
            Request<CancelOrderReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().cancelOrder(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> bean) {
                        super.onNext(bean);
                        // position comes back unchanged for the view.
                        getMvpView().cancelOrderSuccess(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    @Override
    public void getOrderList(boolean isLoad, String type) {
        // A page-one request always restarts paging at 1. isLoad is stored so that getData knows
        // whether to show the loading indicator.
        mPageIndex = 1;
        isLoading = isLoad;
        getData(false, type);
    }


    /**
     * isLoadMore chooses which success and failure callbacks receive the result. type and the
     * current page are sent as strings in the request body.
     */
    private void getData(boolean isLoadMore, String type) {
        if (!isAttachView()) {
            return;
        }
        // isLoading keeps whatever the last getOrderList or loadMore call set, so only a page-one
        // request made with isLoad true shows the indicator.
        if (isLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<MyCommentReqBean>> e) -> {
            MyCommentReqBean bean = new MyCommentReqBean();
            bean.setType(type);
            // The page is read when the request is built, so it reflects mPageIndex at
            // subscription time.
            bean.setPage(mPageIndex + "");
            Request<MyCommentReqBean> request = new Request<>();
            request.setData(bean);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(requestBean -> getDbManager().myIndent(requestBean))
                .compose(JvtdRxSchedulers.handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<MyIndentResBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<MyIndentResBean> list) {
                        super.onNext(list);
                        if (isLoadMore) {
                            getMvpView().loadMoreSuccess(list);
                        } else {
                            getMvpView().getOrderListSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // Undoes loadMore's increment so the failed page is asked for again
                            // next time; a failed page-one request leaves mPageIndex at 1.
                            mPageIndex--;
                            getMvpView().loadMoreFailed();
                        } else {
                            getMvpView().getOrderListFailed();
                        }
                    }

                }));
    }
}
