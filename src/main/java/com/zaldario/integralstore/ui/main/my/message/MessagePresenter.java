/*
 * Fetches the message list one page at a time for an attached view. getMessageList resets the
 * inherited page counter to 1, and loadMore increments it. Both go through getData, which builds a
 * request holding the page number and the user's token and sends it through the data manager. The
 * resulting list goes to the first-page or the next-page callback according to the loadmore flag.
 * A failed next page undoes the increment and tells the view, while a failed first page is left to
 * the base subscriber.
 */
package com.zaldario.integralstore.ui.main.my.message;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.VideoListReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter<V extends MessageMvpView> extends BasePresenter<V> implements MessageMvpPresenter<V> {
    @Inject
    public MessagePresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request and is rolled back if the request fails.
        mPageIndex++;
        isLoading = false;
        // On page 2, loadMore asks for page 3; if that fails, onError drops the counter back to 2,
        // so the next attempt asks for page 3 again.
        getData(true);
    }

    @Override
    public void getMessageList(boolean isLoading) {
        // Any earlier paging progress is discarded; the next loadMore after this asks for page 2.
        mPageIndex = 1;
        this.isLoading = isLoading;
        getData(false);
    }

    private void getData(boolean loadmore) {
        // With no attached view, no request is made.
        if (!isAttachView()) {
            return;
        }
        getCompositeDisposable().add(
                Observable.create(new ObservableOnSubscribe<Request>() {
                    @Override
                    public void subscribe(ObservableEmitter<Request> emitter) throws Exception {

                        // The page number is read when the create block runs on subscription, and
                        // again on each token retry; it is sent as text, so 3 becomes "3".
                        VideoListReqBean bean = new VideoListReqBean();
                        bean.setPage(mPageIndex + "");
                        Request request = new Request();
                        request.setData(bean);
                        request.setAccess_token(getCurrentUser().getToken());
                        emitter.onNext(request);
                        emitter.onComplete();
                    }
                })
                        .flatMap(request -> getDbManager().myMessage(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(
                                new CommonObserverSubscriber<List<MyMessageResBean>>(getMvpView()) {
                                    @Override
                                    public void onNext(List<MyMessageResBean> list) {
                                        super.onNext(list);
                                        // loadmore is captured from the getData argument, so each
                                        // response goes to the callback that matches the call that
                                        // started it.
                                        if (loadmore) {
                                            getMvpView().loadMoreSuccess(list);
                                        } else {
                                            getMvpView().getMessageListSuccess(list);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (loadmore) {
                                            // The counter is rolled back before the view is told,
                                            // so a retry from the failure footer asks for the same
                                            // page again.
                                            mPageIndex--;
                                            getMvpView().loadMoreFailed();
                                        }
                                    }
                                })
        );
    }
}
