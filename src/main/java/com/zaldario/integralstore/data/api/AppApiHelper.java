/*
 * Exposes the app's server endpoints as RxJava Observables by handing every ApiHelper call to a
 * Retrofit-built implementation of the same interface. Each method creates the service from the
 * injected Retrofit and invokes the method of the same name with the caller's argument unchanged.
 * It then passes the returned Observable through the transformer from
 * JvtdRxSchedulers.applyObservableAsync(). No request is built or checked here, so payload
 * encoding, endpoint mapping and response parsing come from ApiHelper's declarations and the
 * Retrofit configuration. Retrofit's RxJava Observables send their request only when subscribed
 * to.
 */
package com.zaldario.integralstore.data.api;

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
import com.zaldario.integralstore.rxjava.JvtdRxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

/**
 * Implements ApiHelper by wrapping a second ApiHelper, the proxy Retrofit generates. Callers
 * depend only on the interface and receive Observables already composed with the shared
 * transformer.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * One Retrofit instance is shared by all methods, so its converters and call adapter decide
     * how every request and response here is encoded and decoded. It needs an RxJava call adapter,
     * or creating the Observable-returning methods fails.
     */
    private final Retrofit mRetrofit;

    @Inject
    public AppApiHelper(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    /**
     * Every method below repeats this pattern. mRetrofit.create builds a dynamic proxy for
     * ApiHelper, and the call yields Retrofit's Observable for the endpoint. compose then applies
     * JvtdRxSchedulers.applyObservableAsync() once to that chain. A new proxy is made on each
     * call, while Retrofit caches the parsed method metadata, so annotation parsing happens once
     * per method.
     */
    @Override
    public Observable<BaseResponse<TokenResBean>> getToken(Request<TokenReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).getToken(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * getCode, checkCode, regist, forgetPwd, modifyPwd and updatePhone all send a
     * Request<LoginBean>, so changing LoginBean's fields changes the payload of all six requests.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> getCode(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).getCode(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * checkCode and updatePhone both decode their payload as CheckCodeResBean.
     */
    @Override
    public Observable<BaseResponse<CheckCodeResBean>> checkCode(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).checkCode(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * The payload is parsed as a bare Integer rather than a bean, the same type convertIntegral
     * uses.
     */
    @Override
    public Observable<BaseResponse<Integer>> regist(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).regist(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * This login call decodes its payload straight into the User type from the bean.db package and
     * takes PwdLoginBean instead of LoginBean.
     */
    @Override
    public Observable<BaseResponse<User>> loginAccount(Request<PwdLoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).loginAccount(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * forgetPwd and modifyPwd share both request and payload types, so only the ApiHelper method,
     * and therefore its endpoint mapping, tells them apart.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> forgetPwd(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).forgetPwd(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> modifyPwd(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).modifyPwd(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * banner, homeList, storeLeft and getStart all take Request<EmptyBean> as their argument type.
     */
    @Override
    public Observable<BaseResponse<List<BannerResBean>>> banner(Request<EmptyBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).banner(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * The element type HomeListResBean comes from the databindingBean package, unlike banner's
     * BannerResBean from http.bean.
     */
    @Override
    public Observable<BaseResponse<List<HomeListResBean>>> homeList(Request<EmptyBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).homeList(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * RecordReqBean is the argument type for recordList, deleteRecord, address, MyInfo, basicInfo
     * and myIntegral, so a change to it alters all six requests.
     */
    @Override
    public Observable<BaseResponse<List<RecordResBean>>> recordList(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).recordList(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Takes the same request type as recordList, so listing and deleting records are filled from
     * one bean type.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> deleteRecord(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).deleteRecord(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * search, more and searchSort all decode into List<SearchResBean>, so a change to
     * SearchResBean affects the parsing of all three.
     */
    @Override
    public Observable<BaseResponse<List<SearchResBean>>> search(Request<SearchReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).search(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Differs from search only in its request type, MoreReqBean; the response is parsed the same
     * way.
     */
    @Override
    public Observable<BaseResponse<List<SearchResBean>>> more(Request<MoreReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).more(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * The request type is SearchSortReqBean, and the response type matches search and more.
     */
    @Override
    public Observable<BaseResponse<List<SearchResBean>>> searchSort(Request<SearchSortReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).searchSort(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Decodes a single DetailsResBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<DetailsResBean>> details(Request<DetailsReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).details(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Listing addresses takes Request<RecordReqBean>, not an address-specific bean. addAddress,
     * delAddress and updateAddress each have their own request type.
     */
    @Override
    public Observable<BaseResponse<List<AddressResBean>>> address(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).address(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> addAddress(Request<AddAddressReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).addAddress(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> delAddress(Request<DelAddressReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).delAddress(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * All three address changes decode their payload as List<EmptyBean>.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> updateAddress(Request<EditAddressReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).updateAddress(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * storeLeft takes Request<EmptyBean>, while storeRight below takes StoreRightReqBean, and the
     * two return different list element types.
     */
    @Override
    public Observable<BaseResponse<List<StoreLeftResBean>>> storeLeft(Request<EmptyBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).storeLeft(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<StoreRightResBean>>> storeRight(Request<StoreRightReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).storeRight(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * conversion sends ConvertReqBean, a different type from convertIntegral's
     * ConvertIntegralReqBean, and yields a list payload instead of an Integer.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> conversion(Request<ConvertReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).conversion(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * getVideoList and MyVideoList share the request type VideoListReqBean and the response type
     * List<VideoListResBean>.
     */
    @Override
    public Observable<BaseResponse<List<VideoListResBean>>> getVideoList(Request<VideoListReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).getVideoList(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<VideoListResBean>>> MyVideoList(Request<VideoListReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).MyVideoList(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Decodes a single VideoDetailsResBean.
     */
    @Override
    public Observable<BaseResponse<VideoDetailsResBean>> videoDetails(Request<VideoDetailsReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).videoDetails(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * MyInfo, basicInfo and myIntegral each take Request<RecordReqBean> but decode into different
     * single-object payloads.
     */
    @Override
    public Observable<BaseResponse<MyResBean>> MyInfo(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).MyInfo(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<BasicInfoResBean>> basicInfo(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).basicInfo(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Sends UpdateBasicInfoReqBean and decodes List<EmptyBean>, like the other update and delete
     * calls here.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> updateBasicInfo(Request<UpdateBasicInfoReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).updateBasicInfo(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<MyIntegralResBean>> myIntegral(Request<RecordReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).myIntegral(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Reuses VideoListReqBean, the video-list request type, as its argument.
     */
    @Override
    public Observable<BaseResponse<List<MyMessageResBean>>> myMessage(Request<VideoListReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).myMessage(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * myComment and myIndent share MyCommentReqBean as their request type.
     */
    @Override
    public Observable<BaseResponse<List<MyCommentResBean>>> myComment(Request<MyCommentReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).myComment(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<MyIndentResBean>>> myIndent(Request<MyCommentReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).myIndent(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * checkOrder takes CheckLogisticsReqBean. receivingOrder and deleteOrder take
     * CheckOrderReqBean, and cancelOrder takes its own CancelOrderReqBean.
     */
    @Override
    public Observable<BaseResponse<CheckOrderResBean>> checkOrder(Request<CheckLogisticsReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).checkOrder(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> receivingOrder(Request<CheckOrderReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).receivingOrder(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> cancelOrder(Request<CancelOrderReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).cancelOrder(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> deleteOrder(Request<CheckOrderReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).deleteOrder(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    @Override
    public Observable<BaseResponse<List<EmptyBean>>> comment(Request<CommentReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).comment(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Sends a Request<UploadReqBean>, unlike upload below, which sends a raw multipart part.
     */
    @Override
    public Observable<BaseResponse<List<EmptyBean>>> uploadVideo(Request<UploadReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).uploadVideo(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * This is the only method whose argument is not a Request wrapper. The MultipartBody.Part is
     * handed to Retrofit as given, and the payload is parsed as a String.
     */
    @Override
    public Observable<BaseResponse<String>> upload(MultipartBody.Part file) {
        return mRetrofit.create(ApiHelper.class).upload(file)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * The payload is an Integer, as in regist.
     */
    @Override
    public Observable<BaseResponse<Integer>> convertIntegral(Request<ConvertIntegralReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).convertIntegral(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Decodes a single VersionBean.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> versionInfo(Request<VersionReqBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).versionInfo(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Shares the LoginBean request type and the CheckCodeResBean response type with checkCode.
     */
    @Override
    public Observable<BaseResponse<CheckCodeResBean>> updatePhone(Request<LoginBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).updatePhone(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }

    /**
     * Takes Request<EmptyBean> and decodes a list of SplashResBean.
     */
    @Override
    public Observable<BaseResponse<List<SplashResBean>>> getStart(Request<EmptyBean> requestBaseBean) {
        return mRetrofit.create(ApiHelper.class).getStart(requestBaseBean)
                .compose(JvtdRxSchedulers.applyObservableAsync());
    }
}
