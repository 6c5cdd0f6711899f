/*
 * Fetches paged video lists for the view, keeping the page in the inherited mPageIndex.
 * getMyVideoList resets it to 1, loadMore adds one, and a failed load-more takes that one back.
 * getData builds a Request when the stream is subscribed to and sends it through DbManager:
 * MyVideoList for type 3, getVideoList otherwise. The result passes through JvtdRxSchedulers'
 * result handling and token retry, then goes to the view's refresh or load-more callback. Each
 * subscription is added to the base presenter's CompositeDisposable.
 */
package com.zaldario.integralstore.ui.main.video;

import android.text.TextUtils;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.VideoListReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class VideoPresenter<V extends VideoMvpView> extends BasePresenter<V> implements VideoMvpPresenter<V> {
    @Inject
    public VideoPresenter(DbManager dbManager, CompositeDisposable disposable) {
        super(dbManager, disposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadMore(int type, String index, String selfId, String v_type) {
        // For example, after page 1, loadMore sends page 2. If that fails, onError sets the page
        // back to 1, so the next load-more asks for page 2 again.
        mPageIndex += 1;
        isLoading = false;
        getData(true, type, index, selfId, v_type);
    }

    @Override
    public void getMyVideoList(boolean isLoading, int type, String index, String selfId, String v_type) {
        mPageIndex = 1;
        this.isLoading = isLoading;
        getData(false, type, index, selfId, v_type);
    }

    private void getData(boolean loadmore, int type, String index, String selfId, String v_type) {
        // Nothing is sent while no view is attached.
        if (!isAttachView()) return;
        if (type == 3) {  // type = 3 时是 我的视频
            // The request is built inside Observable.create, so the user, token and page are read
            // at subscription time. When retryWhen resubscribes, the request is rebuilt and picks
            // up whatever token is current.
            getCompositeDisposable().add(Observable.create(emitter -> {
                VideoListReqBean bean = new VideoListReqBean();
                // An empty selfId lists the current user's own videos; otherwise it lists the
                // videos of the given uid.
                if (!TextUtils.isEmpty(selfId)) {
                    bean.setUid(selfId);
                } else {
                    bean.setUid(getCurrentUser().getUid());
                }
                bean.setPage(mPageIndex + "");
                // The index string goes out as the request's type, and v_type goes out as u_type.
                bean.setType(index);
                bean.setU_type(v_type);
                Request request = new Request();
                request.setData(bean);
                request.setAccess_token(getCurrentUser().getToken());
                emitter.onNext(request);
                emitter.onComplete();

            }).flatMap(request -> getDbManager().MyVideoList((Request) request))
                    .compose(JvtdRxSchedulers.handleObservableResult())
                    .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                    .subscribeWith(new CommonObserverSubscriber<List<VideoListResBean>>(getMvpView()) {
                        @Override
                        public void onNext(List<VideoListResBean> dataBeans) {
                            super.onNext(dataBeans);
                            if (loadmore) {
                                getMvpView().loadMoreSuccess(dataBeans);
                            } else {
                                getMvpView().getVideoListSuccess(dataBeans);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed page is asked for again on the next load-more.
                            if (loadmore) {
                                // Only load-more failures touch the page or the view here. A
                                // failed first page leaves both unchanged.
                                mPageIndex -= 1;
                                getMvpView().loadMoreFailed();
                            }
                        }
                    }));
        } else {
            // The feed request sends only the page and the token; index, selfId and v_type are not
            // used on this path.
            getCompositeDisposable().add(Observable.create(emitter -> {
                VideoListReqBean bean = new VideoListReqBean();
                bean.setPage(mPageIndex + "");
                Request request = new Request();
                request.setData(bean);
                request.setAccess_token(getCurrentUser().getToken());
                emitter.onNext(request);
                emitter.onComplete();
            }).flatMap(request -> getDbManager().getVideoList((Request) request))
                    .compose(JvtdRxSchedulers.handleObservableResult())
                    .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                    .subscribeWith(new CommonObserverSubscriber<List<VideoListResBean>>(getMvpView()) {
                        @Override
                        public void onNext(List<VideoListResBean> dataBeans) {
                            super.onNext(dataBeans);
                            if (loadmore) {
                                getMvpView().loadMoreSuccess(dataBeans);
                            } else {
                                getMvpView().getVideoListSuccess(dataBeans);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed page is asked for again on the next load-more.
                            if (loadmore) {
                                mPageIndex -= 1;
                                getMvpView().loadMoreFailed();
                            }
                        }
                    }));
        }
    }
}
