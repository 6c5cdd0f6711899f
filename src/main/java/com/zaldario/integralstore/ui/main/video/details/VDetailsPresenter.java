/*
 * Loads one video's details and posts comments on it, both through the same pipeline. A deferred
 * Observable builds a Request that wraps the parameter bean and the current user's access token,
 * and flatMap sends it through DbManager. The reply then goes through handleObservableResult and a
 * token-checking retryWhen, and a CommonObserverSubscriber passes it to the view. Each
 * subscription is added to the shared CompositeDisposable. Both calls do nothing while no view is
 * attached.
 */
package com.zaldario.integralstore.ui.main.video.details;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.CommentReqBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.VideoDetailsReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.integralstore.utils.UnitUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class VDetailsPresenter<V extends VDetailsMvpView> extends BasePresenter<V> implements VDetailsMvpPresenter<V>{


    @Inject
    public VDetailsPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Only delegates to the base class attach.
        super.onAttach(mvpView);
    }

    @Override
    public void getVideoDetails(String vid) {
        if (!isAttachView()) {
            return;
        }
        // Building the request inside create means the user and token are read on each
        // subscription, and retryWhen resubscribes upstream, so a retry rebuilds the request with
        // the token current at that moment.
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<VideoDetailsReqBean>> e) -> {
            VideoDetailsReqBean param = new VideoDetailsReqBean();
            param.setVid(vid);
            Request<VideoDetailsReqBean> request = new Request<>();
            request.setData(param);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(request -> getDbManager().videoDetails(request)).compose(JvtdRxSchedulers.<VideoDetailsResBean>handleObservableResult())
                .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<VideoDetailsResBean>(getMvpView()) {
                    @Override
                    public void onNext(VideoDetailsResBean bean) {
                        // The base subscriber handles the value first, and then the view receives
                        // the details.
                        super.onNext(bean);
                        getMvpView().getVideoDetailsSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base subscriber's handling.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void comment(String userId, String s, String vid, String type) {
        if (!isAttachView()) {
            return;
        }
        // The emote check runs on the raw text before any request, so rejected input reaches only
        // the view's error callback.
        if (UnitUtils.isEmote(s)) {
            getMvpView().onError(R.string.input_content_error);
            return;
        }
        getCompositeDisposable().add(Observable.create((ObservableEmitter<Request<CommentReqBean>> e) -> {
            CommentReqBean param = new CommentReqBean();
            // comments_id is filled from the logged-in user's uid when the request is built.
            param.setComments_id(getCurrentUser().getUid());
            // Only the sent copy goes through replaceBlank; the emote check above saw the
            // unmodified text.
            param.setContent(UnitUtils.replaceBlank(s));
            param.setGeneral(vid);
            param.setType(type);
            Request<CommentReqBean> request = new Request<>();
            request.setData(param);
            request.setAccess_token(getCurrentUser().getToken());
            e.onNext(request);
            e.onComplete();
        }).flatMap(commentReqBeanRequest -> getDbManager().comment(commentReqBeanRequest))
                .compose(JvtdRxSchedulers.<List<EmptyBean>>handleObservableResult()).retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                    @Override
                    public void onNext(List<EmptyBean> list) {
                        super.onNext(list);
                        // The returned list is not read, and the view is only told that posting
                        // succeeded.
                        getMvpView().commentSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
