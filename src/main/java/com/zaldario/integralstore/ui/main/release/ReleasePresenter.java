/*
 * Runs the two-request publish flow for ReleaseMvpView. upload validates title and description,
 * then sends the local file as the multipart field "file" and passes the returned string to the
 * view. The view answers by calling uploadVideo, which builds a token-bearing request from the
 * cleaned text, that string and the encoded cover, and posts it. Both subscriptions go into the
 * shared CompositeDisposable. Both methods return silently when no view is attached.
 */
package com.zaldario.integralstore.ui.main.release;

import android.text.TextUtils;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.UploadReqBean;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;
import com.zaldario.integralstore.utils.CommonObserverSubscriber;
import com.zaldario.integralstore.utils.UnitUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleasePresenter<V extends ReleaseMvpView> extends BasePresenter<V> implements ReleaseMvpPresenter<V> {

    @Inject
    public ReleasePresenter(DbManager dbManager, CompositeDisposable disposable) {
        super(dbManager, disposable);
    }

    @Override
    public void upload(String file, String title, String desc) {
        // The view may already be detached, for example after onDestroyView, so nothing is sent
        // and getMvpView is never called.
        if (!isAttachView()) {
            return;
        }
        // Zero means no error, since Android resource IDs are never zero. The checks run in order
        // and only the first failure is reported. For example, an empty title with an emoji
        // description reports only release_title_no.
        int strResId = 0;
        if (TextUtils.isEmpty(title)) {
            strResId = R.string.release_title_no;
        } else if (TextUtils.isEmpty(desc)) {
            strResId = R.string.release_desc_no;
        } else if (UnitUtils.isEmote(title)) {
            strResId = R.string.input_title_error;
        } else if (UnitUtils.isEmote(desc)) {
            strResId = R.string.input_desc_error;
        }
        if (0 != strResId) {
            getMvpView().onError(strResId);
            return;
        }
        // The loading indicator is shown only after validation passes, so rejected input never
        // triggers it.
        getMvpView().showLoading();
        File realFile = new File(file);
        // The whole file becomes the body, and the part takes the file's own name. For example, a
        // path ending in "clip.mp4" is sent with filename "clip.mp4".
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), realFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", realFile.getName(), body);
        getCompositeDisposable()
                .add(getDbManager().upload(part)
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .subscribeWith(new CommonObserverSubscriber<String>(getMvpView()) {
                            @Override
                            public void onNext(String url) {
                                getMvpView().uploadVideosSuccess(url);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Base error handling runs first; the view is then told the first
                                // step failed.
                                super.onError(t);
                                getMvpView().uploadVideosFailed();
                            }
                        })
                );
    }

    @Override
    public void uploadVideo(String title, String desc, String file, String icon) {
        if (!isAttachView()) {
            return;
        }
        // Only emptiness is checked here; the emote checks happen only in upload.
        int strResId = 0;
        if (TextUtils.isEmpty(title)) {
            strResId = R.string.release_title_no;
        } else if (TextUtils.isEmpty(desc)) {
            strResId = R.string.release_desc_no;
        }
        if (0 != strResId) {
            getMvpView().onError(strResId);
            return;
        }
        getCompositeDisposable()
                .add(Observable.create((ObservableEmitter<Request<UploadReqBean>> emitter) -> {
                    UploadReqBean bean = new UploadReqBean();
                    // Title and description go through replaceBlank before they are sent.
                    bean.setVideotitle(UnitUtils.replaceBlank(title));
                    bean.setDescribe(UnitUtils.replaceBlank(desc));
                    bean.setFile(file);
                    bean.setV_img(icon);
                    Request<UploadReqBean> request = new Request<>();
                    request.setData(bean);
                    request.setAccess_token(getCurrentUser().getToken());
                    emitter.onNext(request);
                    emitter.onComplete();
                }).flatMap(request -> getDbManager().uploadVideo(request))
                        .compose(JvtdRxSchedulers.handleObservableResult())
                        .retryWhen(JvtdRxSchedulers.detectionToken(detectionTokenStatus()))
                        .subscribeWith(new CommonObserverSubscriber<List<EmptyBean>>(getMvpView()) {
                            @Override
                            public void onNext(List<EmptyBean> genericInfos) {
                                super.onNext(genericInfos);
                                getMvpView().uploadVideoSuccess();
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Only base handling; this step has no failure callback on the
                                // view.
                                super.onError(t);
                            }
                        })
                );
    }
}
