/*
 * Loads the current user's comments one page at a time for a given type and reports each result to
 * the attached view. getMyCommentList restarts at page 1 and loadMore asks for the next page. Both
 * go through getData, which builds the request and sends it through the DbManager. The flag passed
 * to getData decides which view callback receives the result.
 */
package com.zaldario.integralstore.ui.main.my.comment;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.MyCommentReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class CommentPresenter<V extends CommentMvpView> extends BasePresenter<V> implements CommentMvpPresenter<V> {

    @Inject
    public CommentPresenter(DbManager dbManager, CompositeDisposable disposable) {
        super(dbManager, disposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadMore(String type) {
        // Later pages never show the loading indicator. The page is raised before the request is
        // built, so with page 1 loaded this asks for page 2.
        this.mPageIndex++;
        this.isLoading = false;
        getData(true, type);
    }

    @Override
    public void getMyCommentList(boolean isLoading, String type) {
        // isLoading is stored in the presenter and read by getData to decide whether to show the
        // loading indicator.
        this.mPageIndex = 1;
        this.isLoading = isLoading;
        getData(false, type);
    }

    private void getData(boolean loadmore, String type) {
        // With no view attached, nothing is requested and no callback fires.
        if (!isAttachView()) {
            return;
        }
        if (isLoading) {
            getMvpView().showLoading();
        }
        // The page number is read when the request is built at subscription, so it reflects the
        // reset or increment made just before. The access token comes from the current user.
        // Errors pass through retryWhen with detectionToken before they reach the observer, and
        // the subscription is added to the composite disposable.
        getCompositeDisposable().add(Observable.create((ObservableOnSubscribe<Request>) emitter -> {
            MyCommentReqBean myCommentReqBean = new MyCommentReqBean();
            myCommentReqBean.setType(type);
            myCommentReqBean.setPage(String.valueOf(mPageIndex));
            Request<MyCommentReqBean> request = new Request<>();
            request.setData(myCommentReqBean);
            request.setAccess_token(getCurrentUser().getToken());
            emitter.onNext(request);
            emitter.onComplete();
        }).flatMap(request -> getDbManager().myComment(request)).compose(JvtdRxSchedulers.handleObservableResult()).retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus())).subscribeWith(new CommonObserverSubscriber<List<MyCommentResBean>>(getMvpView()) {
            @Override
            public void onNext(List<MyCommentResBean> list) {
                super.onNext(list);
                if (loadmore) getMvpView().loadMoreSuccess(list);
                else getMvpView().getMyCommentListSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // First-load errors report through getMyCommentListFailed, load-more errors through
                // loadMoreFailed, with the page index rolled back.
                if (loadmore) {
                    // If page 2 fails, the index drops back to 1, so the next loadMore asks for
                    // page 2 again.
                    mPageIndex--;
                    getMvpView().loadMoreFailed();
                } else getMvpView().getMyCommentListFailed();
            }
        }));
    }
}
