/*
 * Single data-access facade that implements DbManager by forwarding each call to one of three
 * injected helpers: login and guide-page flags go to PreferencesHelper, the current user's storage
 * goes to DbHelper, and every network request goes to ApiHelper. Results are handed back
 * unchanged, so callers receive the helpers' own Observables and decide when and where to
 * subscribe. setLoginOut is the only method that combines helpers, clearing the stored user and
 * then the login flag. @Singleton together with the @Inject constructor lets Dagger share one
 * instance within the component that carries that scope.
 */
package com.zaldario.integralstore.data;

import android.content.Context;

import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.bean.http.BaseResponse;
import com.zaldario.integralstore.bean.http.Request;
import com.zaldario.integralstore.bean.http.bean.AddAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.BannerResBean;
import com.zaldario.integralstore.bean.http.bean.CancelOrderReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.bean.http.bean.CheckLogisticsReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckOrderReqBean;
import com.zaldario.integralstore.bean.http.bean.CheckOrderResBean;
import com.zaldario.integralstore.bean.http.bean.CommentReqBean;
import com.zaldario.integralstore.bean.http.bean.ConvertIntegralReqBean;
import com.zaldario.integralstore.bean.http.bean.ConvertReqBean;
import com.zaldario.integralstore.bean.http.bean.DelAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.DetailsReqBean;
import com.zaldario.integralstore.bean.http.bean.EditAddressReqBean;
import com.zaldario.integralstore.bean.http.bean.EmptyBean;
import com.zaldario.integralstore.bean.http.bean.MoreReqBean;
import com.zaldario.integralstore.bean.http.bean.MyCommentReqBean;
import com.zaldario.integralstore.bean.http.bean.RecordReqBean;
import com.zaldario.integralstore.bean.http.bean.RecordResBean;
import com.zaldario.integralstore.bean.http.bean.SearchReqBean;
import com.zaldario.integralstore.bean.http.bean.SearchSortReqBean;
import com.zaldario.integralstore.bean.http.bean.SplashResBean;
import com.zaldario.integralstore.bean.http.bean.StoreLeftResBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightReqBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.bean.http.bean.TokenReqBean;
import com.zaldario.integralstore.bean.http.bean.TokenResBean;
import com.zaldario.integralstore.bean.http.bean.UpdateBasicInfoReqBean;
import com.zaldario.integralstore.bean.http.bean.UploadReqBean;
import com.zaldario.integralstore.bean.http.bean.VersionBean;
import com.zaldario.integralstore.bean.http.bean.VersionReqBean;
import com.zaldario.integralstore.bean.http.bean.VideoDetailsReqBean;
import com.zaldario.integralstore.bean.http.bean.VideoListReqBean;
import com.zaldario.integralstore.data.api.ApiHelper;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.BasicInfoResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;
import com.zaldario.integralstore.data.databindingBean.MyResBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.data.db.DbHelper;
import com.zaldario.integralstore.data.sp.PreferencesHelper;
import com.zaldario.integralstore.di.ApplicationContext;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

/**
 * 实现
 */
@Singleton
public class AppDbManager implements DbManager {
    /**
     * Application context from injection, returned unchanged by context().
     */
    private Context mContext;
    private DbHelper mDbHelper;
    /**
     * Received as httpHelper in the constructor; it backs every network method below.
     */
    private ApiHelper mApiHelper;
    private PreferencesHelper mPreferencesHelper;

    /**
     * Dagger supplies the application context and the three helpers; none is checked for null
     * here, so a null helper would only fail when a method first calls through it.
     */
    @Inject
    public AppDbManager(@ApplicationContext Context context, DbHelper dbHelper, ApiHelper httpHelper,
                        PreferencesHelper preferencesHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mApiHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * isLogin reads only the preference flag, not the stored User, so the two agree only when
     * callers update both, as setLoginOut does.
     */
    @Override
    public boolean isLogin() {
        return mPreferencesHelper.isLogin();
    }

    @Override
    public void setLogin() {
        mPreferencesHelper.setLogin();
    }

    @Override
    public void clearLogin() {
        mPreferencesHelper.clearLogin();
    }

    /**
     * Guide-page state also lives in preferences; saveGuidePageState takes no argument, so it
     * records a fixed state rather than a chosen value.
     */
    @Override
    public boolean isStartGuidePager() {
        return mPreferencesHelper.isStartGuidePager();
    }

    @Override
    public void saveGuidePageState() {
        mPreferencesHelper.saveGuidePageState();
    }

    /**
     * Returns DbHelper's Observables as they are; no scheduler, mapping or error handling is added
     * at this layer.
     */
    @Override
    public Observable<Boolean> saveCurrentUser(User user) {
        return mDbHelper.saveCurrentUser(user);
    }

    @Override
    public Observable<Integer> clearCurrentUser() {
        return mDbHelper.clearCurrentUser();
    }

    @Override
    public Observable<User> getCurrentUser() {
        return mDbHelper.getCurrentUser();
    }

    /**
     * subscribe() is what starts the user clear here, and its Integer result is discarded.
     * clearLogin runs as soon as subscribe returns, so the flag is cleared after the user only if
     * that Observable finishes synchronously.
     */
    @Override
    public void setLoginOut() {
        clearCurrentUser().subscribe();
        clearLogin();
    }

    @Override
    public Context context() {
        return mContext;
    }

    /**
     * From here on each network method passes its argument unchanged to the ApiHelper method of
     * the same name and returns that Observable, with no mapping, retry or threading added.
     */
    @Override
    public Observable<BaseResponse<TokenResBean>> getToken(Request<TokenReqBean> request) {
        return mApiHelper.getToken(request);
    }

    /**
     * The account calls share Request<LoginBean>, except loginAccount, which takes a PwdLoginBean;
     * getCode, forgetPwd and modifyPwd reply with a list of EmptyBean.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> getCode(Request<LoginBean> request) {
        return mApiHelper.getCode(request);
    }

    @Override
    public Observable<BaseResponse<CheckCodeResBean>> checkCode(Request<LoginBean> request) {
        return mApiHelper.checkCode(request);
    }

    /**
     * regist answers with an Integer payload and loginAccount with a User, unlike the EmptyBean
     * lists of the other account calls.
     */
    @Override
    public Observable<BaseResponse<Integer>> regist(Request<LoginBean> request) {
        return mApiHelper.regist(request);
    }

    @Override
    public Observable<BaseResponse<User>> loginAccount(Request<PwdLoginBean> request) {
        return mApiHelper.loginAccount(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> forgetPwd(Request<LoginBean> request) {
        return mApiHelper.forgetPwd(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> modifyPwd(Request<LoginBean> request) {
        return mApiHelper.modifyPwd(request);
    }

    /**
     * banner and homeList send an EmptyBean, which declares no fields, so the body carries nothing
     * beyond the Request wrapper.
     */
    @Override
    public Observable<BaseResponse<List<BannerResBean>>> banner(Request<EmptyBean> request) {
        return mApiHelper.banner(request);
    }

    @Override
    public Observable<BaseResponse<List<HomeListResBean>>> homeList(Request<EmptyBean> request) {
        return mApiHelper.homeList(request);
    }

    /**
     * recordList and deleteRecord both take RecordReqBean, which also declares no fields, so the
     * request carries only what the Request wrapper holds.
     */
    @Override
    public Observable<BaseResponse<List<RecordResBean>>> recordList(Request<RecordReqBean> request) {
        return mApiHelper.recordList(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> deleteRecord(Request<RecordReqBean> request) {
        return mApiHelper.deleteRecord(request);
    }

    /**
     * search, more and searchSort each take their own request bean but all return a list of
     * SearchResBean, so one item type serves all three results.
     */
    @Override
    public Observable<BaseResponse<List<SearchResBean>>> search(Request<SearchReqBean> request) {
        return mApiHelper.search(request);
    }

    @Override
    public Observable<BaseResponse<List<SearchResBean>>> more(Request<MoreReqBean> request) {
        return mApiHelper.more(request);
    }

    @Override
    public Observable<BaseResponse<List<SearchResBean>>> searchSort(Request<SearchSortReqBean> request) {
        return mApiHelper.searchSort(request);
    }

    @Override
    public Observable<BaseResponse<DetailsResBean>> details(Request<DetailsReqBean> request) {
        return mApiHelper.details(request);
    }

    /**
     * Address listing reuses the field-less RecordReqBean; adding, deleting and updating each send
     * their own bean and return EmptyBean lists.
     */
    @Override
    public Observable<BaseResponse<List<AddressResBean>>> address(Request<RecordReqBean> request) {
        return mApiHelper.address(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> addAddress(Request<AddAddressReqBean> request) {
        return mApiHelper.addAddress(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> delAddress(Request<DelAddressReqBean> request) {
        return mApiHelper.delAddress(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> updateAddress(Request<EditAddressReqBean> request) {
        return mApiHelper.updateAddress(request);
    }

    /**
     * storeLeft needs no request fields; storeRight takes a StoreRightReqBean and returns
     * StoreRightResBean rows, which are observable data-binding models.
     */
    @Override
    public Observable<BaseResponse<List<StoreLeftResBean>>> storeLeft(Request<EmptyBean> request) {
        return mApiHelper.storeLeft(request);
    }

    @Override
    public Observable<BaseResponse<List<StoreRightResBean>>> storeRight(Request<StoreRightReqBean> request) {
        return mApiHelper.storeRight(request);
    }

    /**
     * conversion sends a ConvertReqBean and returns an EmptyBean list; convertIntegral further
     * down is a separate call that returns an Integer.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> conversion(Request<ConvertReqBean> request) {
        return mApiHelper.conversion(request);
    }

    /**
     * getVideoList and MyVideoList share the same request and response types and differ only in
     * the ApiHelper method they reach.
     */
    @Override
    public Observable<BaseResponse<List<VideoListResBean>>> getVideoList(Request<VideoListReqBean> request) {
        return mApiHelper.getVideoList(request);
    }

    @Override
    public Observable<BaseResponse<List<VideoListResBean>>> MyVideoList(Request<VideoListReqBean> request) {
        return mApiHelper.MyVideoList(request);
    }

    @Override
    public Observable<BaseResponse<VideoDetailsResBean>> videoDetails(Request<VideoDetailsReqBean> request) {
        return mApiHelper.videoDetails(request);
    }

    /**
     * MyInfo, basicInfo and myIntegral reuse RecordReqBean and each return one object rather than
     * a list.
     */
    @Override
    public Observable<BaseResponse<MyResBean>> MyInfo(Request<RecordReqBean> request) {
        return mApiHelper.MyInfo(request);
    }

    @Override
    public Observable<BaseResponse<BasicInfoResBean>> basicInfo(Request<RecordReqBean> request) {
        return mApiHelper.basicInfo(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> updateBasicInfo(Request<UpdateBasicInfoReqBean> request) {
        return mApiHelper.updateBasicInfo(request);
    }

    @Override
    public Observable<BaseResponse<MyIntegralResBean>> myIntegral(Request<RecordReqBean> request) {
        return mApiHelper.myIntegral(request);
    }

    /**
     * myMessage reuses VideoListReqBean as its request, and myIndent reuses MyCommentReqBean, so
     * changing either bean changes those calls as well.
     */
    @Override
    public Observable<BaseResponse<List<MyMessageResBean>>> myMessage(Request<VideoListReqBean> request) {
        return mApiHelper.myMessage(request);
    }

    @Override
    public Observable<BaseResponse<List<MyCommentResBean>>> myComment(Request<MyCommentReqBean> request) {
        return mApiHelper.myComment(request);
    }

    @Override
    public Observable<BaseResponse<List<MyIndentResBean>>> myIndent(Request<MyCommentReqBean> request) {
        return mApiHelper.myIndent(request);
    }

    /**
     * checkOrder takes a CheckLogisticsReqBean and returns the CheckOrderResBean that carries an
     * order number, while receivingOrder and deleteOrder both take CheckOrderReqBean.
     */
    @Override
    public Observable<BaseResponse<CheckOrderResBean>> checkOrder(Request<CheckLogisticsReqBean> request) {
        return mApiHelper.checkOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> receivingOrder(Request<CheckOrderReqBean> request) {
        return mApiHelper.receivingOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> cancelOrder(Request<CancelOrderReqBean> request) {
        return mApiHelper.cancelOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> deleteOrder(Request<CheckOrderReqBean> request) {
        return mApiHelper.deleteOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> comment(Request<CommentReqBean> request) {
        return mApiHelper.comment(request);
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> uploadVideo(Request<UploadReqBean> request) {
        return mApiHelper.uploadVideo(request);
    }

    /**
     * upload is the only network call here that takes no Request wrapper: it sends one multipart
     * file part and gets back a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> upload(MultipartBody.Part file) {
        return mApiHelper.upload(file);
    }

    @Override
    public Observable<BaseResponse<Integer>> convertIntegral(Request<ConvertIntegralReqBean> request) {
        return mApiHelper.convertIntegral(request);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> versionInfo(Request<VersionReqBean> request) {
        return mApiHelper.versionInfo(request);
    }

    /**
     * updatePhone reuses LoginBean and answers with CheckCodeResBean, the same types as checkCode.
     */
    @Override
    public Observable<BaseResponse<CheckCodeResBean>> updatePhone(Request<LoginBean> request) {
        return mApiHelper.updatePhone(request);
    }

    /**
     * getStart sends an EmptyBean and returns a list of SplashResBean.
     */
    @Override
    public Observable<BaseResponse<List<SplashResBean>>> getStart(Request<EmptyBean> request) {
        return mApiHelper.getStart(request);
    }
}
