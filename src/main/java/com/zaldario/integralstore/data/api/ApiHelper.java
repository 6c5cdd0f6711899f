/*
 * Declares this app's HTTP API as a Retrofit service interface, whose implementation Retrofit
 * generates at runtime from the annotations. Every method except upload POSTs a Request wrapper as
 * the body and returns an RxJava Observable of BaseResponse around a typed payload. With an RxJava
 * 2 call adapter, nothing is sent until the Observable is subscribed, and each subscription issues
 * a fresh request. The paths have no leading slash, so they resolve under the path of the base URL
 * the Retrofit instance was built with; adding a slash would drop that base path.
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The endpoints group by path prefix: registered/, token/, home/, user/ and video/. Changing a
 * path, a request generic or a payload type changes what is sent or how the reply is parsed, so
 * each type must match the JSON the converter maps to and from.
 */
public interface ApiHelper {

    /**
     * The payload type comes from the bean.db package, so one class serves as both the local
     * record and the network model, and its fields must fit the login response.
     */
    @POST("registered/login")
    Observable<BaseResponse<User>> loginAccount(@Body Request<PwdLoginBean> body);

    /**
     * Calls that carry no useful data declare List<EmptyBean> as the payload, so callers act on
     * the BaseResponse envelope alone; forgetPwd, modifyPwd and the address, order and comment
     * mutations below follow the same pattern.
     */
    @POST("registered/recode")
    Observable<BaseResponse<List<EmptyBean>>> getCode(@Body Request<LoginBean> body);

    /**
     * checkCode and updatePhone both take LoginBean and return CheckCodeResBean, so a change to
     * either bean affects both flows.
     */
    @POST("registered/r_recode")
    Observable<BaseResponse<CheckCodeResBean>> checkCode(@Body Request<LoginBean> body);

    /**
     * Unlike the other registered/ mutations, this call returns an Integer payload rather than an
     * empty list.
     */
    @POST("registered/register")
    Observable<BaseResponse<Integer>> regist(@Body Request<LoginBean> body);

    @POST("registered/wanpass")
    Observable<BaseResponse<List<EmptyBean>>> forgetPwd(@Body Request<LoginBean> body);

    @POST("registered/uppass")
    Observable<BaseResponse<List<EmptyBean>>> modifyPwd(@Body Request<LoginBean> body);

    @POST("token/gettoken")
    Observable<BaseResponse<TokenResBean>> getToken(@Body Request<TokenReqBean> body);

    @POST("registered/create")
    @Multipart
    Observable<BaseResponse<String>> upload(@Part MultipartBody.Part body);

    @POST("home/banner")
    Observable<BaseResponse<List<BannerResBean>>> banner(@Body Request<EmptyBean> body);

    @POST("home/shoptype")
    Observable<BaseResponse<List<HomeListResBean>>> homeList(@Body Request<EmptyBean> body);

    /**
     * RecordReqBean is the request type for recordList, address, deleteRecord, MyInfo, myIntegral
     * and basicInfo, so editing its fields changes all six bodies.
     */
    @POST("home/shop_goods")
    Observable<BaseResponse<List<RecordResBean>>> recordList(@Body Request<RecordReqBean> body);

    @POST("home/type")
    Observable<BaseResponse<List<StoreLeftResBean>>> storeLeft(@Body Request<EmptyBean> body);

    @POST("home/goods")
    Observable<BaseResponse<List<StoreRightResBean>>> storeRight(@Body Request<StoreRightReqBean> body);

    @POST("home/details")
    Observable<BaseResponse<DetailsResBean>> details(@Body Request<DetailsReqBean> body);

    @POST("home/address")
    Observable<BaseResponse<List<AddressResBean>>> address(@Body Request<RecordReqBean> body);

    /**
     * home/create, registered/create and video/create are three distinct endpoints; only the
     * prefix tells them apart.
     */
    @POST("home/create")
    Observable<BaseResponse<List<EmptyBean>>> addAddress(@Body Request<AddAddressReqBean> body);

    @POST("home/shopdel")
    Observable<BaseResponse<List<EmptyBean>>> deleteRecord(@Body Request<RecordReqBean> body);

    /**
     * Returns an Integer payload, unlike the other mutations, which return empty lists.
     */
    @POST("home/recode")
    Observable<BaseResponse<Integer>> convertIntegral(@Body Request<ConvertIntegralReqBean> body);

    @POST("user/index")
    Observable<BaseResponse<MyResBean>> MyInfo(@Body Request<RecordReqBean> body);

    @POST("user/integral")
    Observable<BaseResponse<MyIntegralResBean>> myIntegral(@Body Request<RecordReqBean> body);

    @POST("user/information")
    Observable<BaseResponse<BasicInfoResBean>> basicInfo(@Body Request<RecordReqBean> body);

    @POST("home/judge")
    Observable<BaseResponse<List<EmptyBean>>> conversion(@Body Request<ConvertReqBean> body);

    /**
     * myIndent and myComment share MyCommentReqBean as their request type.
     */
    @POST("user/order")
    Observable<BaseResponse<List<MyIndentResBean>>> myIndent(@Body Request<MyCommentReqBean> body);

    /**
     * This call takes CheckLogisticsReqBean, while receivingOrder and deleteOrder take
     * CheckOrderReqBean even though this one returns CheckOrderResBean. The two request types are
     * not interchangeable here.
     */
    @POST("user/user_orderno")
    Observable<BaseResponse<CheckOrderResBean>> checkOrder(@Body Request<CheckLogisticsReqBean> body);

    /**
     * The message list reuses VideoListReqBean, the same request type as getVideoList and
     * MyVideoList.
     */
    @POST("user/message")
    Observable<BaseResponse<List<MyMessageResBean>>> myMessage(@Body Request<VideoListReqBean> body);

    @POST("user/cancel")
    Observable<BaseResponse<List<EmptyBean>>> cancelOrder(@Body Request<CancelOrderReqBean> body);

    @POST("user/delete_address")
    Observable<BaseResponse<List<EmptyBean>>> delAddress(@Body Request<DelAddressReqBean> body);

    @POST("user/comments")
    Observable<BaseResponse<List<MyCommentResBean>>> myComment(@Body Request<MyCommentReqBean> body);

    @POST("user/update_address")
    Observable<BaseResponse<List<EmptyBean>>> updateAddress(@Body Request<EditAddressReqBean> body);

    @POST("user/update")
    Observable<BaseResponse<List<EmptyBean>>> updateBasicInfo(@Body Request<UpdateBasicInfoReqBean> body);

    /**
     * Returns the same CheckCodeResBean as checkCode, from a LoginBean request.
     */
    @POST("user/update-phone")
    Observable<BaseResponse<CheckCodeResBean>> updatePhone(@Body Request<LoginBean> body);

    @POST("user/thegoods")
    Observable<BaseResponse<List<EmptyBean>>> receivingOrder(@Body Request<CheckOrderReqBean> body);

    @POST("user/delete")
    Observable<BaseResponse<List<EmptyBean>>> deleteOrder(@Body Request<CheckOrderReqBean> body);

    /**
     * search, searchSort and more all yield List<SearchResBean>, so a single list adapter can
     * render any of them.
     */
    @POST("home/search")
    Observable<BaseResponse<List<SearchResBean>>> search(@Body Request<SearchReqBean> body);

    @POST("home/sort")
    Observable<BaseResponse<List<SearchResBean>>> searchSort(@Body Request<SearchSortReqBean> body);

    @POST("registered/version")
    Observable<BaseResponse<VersionBean>> versionInfo(@Body Request<VersionReqBean> body);

    @POST("registered/get-start")
    Observable<BaseResponse<List<SplashResBean>>> getStart(@Body Request<EmptyBean> body);

    /**
     * getVideoList and MyVideoList differ only in path. They share both request and element types.
     */
    @POST("video/index")
    Observable<BaseResponse<List<VideoListResBean>>> getVideoList(@Body Request<VideoListReqBean> body);

    @POST("video/u_details")
    Observable<BaseResponse<List<VideoListResBean>>> MyVideoList(@Body Request<VideoListReqBean> body);

    /**
     * Returns a single VideoDetailsResBean object, unlike the video list calls above, which return
     * lists.
     */
    @POST("video/detailsx")
    Observable<BaseResponse<VideoDetailsResBean>> videoDetails(@Body Request<VideoDetailsReqBean> body);

    @POST("video/comments")
    Observable<BaseResponse<List<EmptyBean>>> comment(@Body Request<CommentReqBean> body);

    /**
     * Unlike upload, this sends a JSON Request body rather than a multipart body, so any file must
     * already be referenced inside UploadReqBean.
     */
    @POST("video/create")
    Observable<BaseResponse<List<EmptyBean>>> uploadVideo(@Body Request<UploadReqBean> body);

    /**
     * Shares its element type with search and searchSort but takes its own MoreReqBean request.
     */
    @POST("home/more")
    Observable<BaseResponse<List<SearchResBean>>> more(@Body Request<MoreReqBean> body);


}
