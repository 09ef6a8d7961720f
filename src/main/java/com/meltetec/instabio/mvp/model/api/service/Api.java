/*
 * Declares the Retrofit service contract that the app uses to talk to its own backend and to a few
 * outside services. Each abstract method maps one HTTP request onto an RxJava Observable, so
 * nothing is sent until a caller subscribes. Relative paths resolve under BASE_URL, which is built
 * from API_HOST and API_VERSION. Methods that carry an absolute URL in the annotation, or that
 * take a @Url argument, bypass that base. Many backend paths take the user id as {uid}, often
 * followed by a link id and a numeric part, and several endpoints are declared more than once as
 * overloads that send different fields or read the reply into different types. The only state the
 * interface holds is its URL constants; callers choose the overload, and the argument order, that
 * match the request they want.
 */
package com.meltetec.instabio.mvp.model.api.service;

import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;
import com.meltetec.instabio.mvp.model.entity.TikTokAuthInfo;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent;
import com.meltetec.instabio.mvp.model.entity.ChatButtonListWrapper;
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote;
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.CoverrCollection;
import com.meltetec.instabio.mvp.model.entity.CoverrResp;
import com.meltetec.instabio.mvp.model.entity.CoverrVideo;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.FormListWrapper;
import com.meltetec.instabio.mvp.model.entity.HistoryFormsWrapper;
import com.meltetec.instabio.mvp.model.entity.FormSettingsResp;
import com.meltetec.instabio.mvp.model.entity.FormTemplateListWrapper;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse;
import com.meltetec.instabio.mvp.model.entity.GetShopeeOpenProductsResponse;
import com.meltetec.instabio.mvp.model.entity.IconListWrapper;
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper;
import com.meltetec.instabio.mvp.model.entity.LabelModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;
import com.meltetec.instabio.mvp.model.entity.MediaWrapper;
import com.meltetec.instabio.mvp.model.entity.Music;
import com.meltetec.instabio.mvp.model.entity.MusicWrapper;
import com.meltetec.instabio.mvp.model.entity.NotifisWrapper;
import com.meltetec.instabio.mvp.model.entity.OAuthResponse;
import com.meltetec.instabio.mvp.model.entity.PageConnectedResp;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;
import com.meltetec.instabio.mvp.model.entity.PhotosWrapper;
import com.meltetec.instabio.mvp.model.entity.PopularTemplateResponse;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;
import com.meltetec.instabio.mvp.model.entity.ProductsWrapper;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;
import com.meltetec.instabio.mvp.model.entity.RateModel;
import com.meltetec.instabio.mvp.model.entity.ShopeeAuthInfo;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.model.entity.TemplateModule;
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper;
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList;
import com.meltetec.instabio.mvp.model.entity.TikTokShopAuthResponse;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileWrapper;
import com.meltetec.instabio.mvp.model.entity.TikTokShopDetail;
import com.meltetec.instabio.mvp.model.entity.TikTokShopProductsResponse;
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp;
import com.meltetec.instabio.mvp.model.entity.TiktokResp;
import com.meltetec.instabio.mvp.model.entity.TwitchCredentials;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel;
import com.meltetec.instabio.mvp.model.entity.ZapierListWrapper;
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Api文档
 */
public interface Api {
    //域名
    String API_HOST = "https://api.sample-host.example/";
    //版本
    String API_VERSION = "v/5.5/";
    /**
     * Holds the same text as API_VERSION but without the trailing slash. ANL_BASE_URL spells that
     * version out literally instead of appending this constant, so changing ANL_VERSION on its own
     * does not change ANL_BASE_URL.
     */
    String ANL_VERSION = "v/5.5";
    //基础url
    String BASE_URL = API_HOST + API_VERSION;
    /**
     * Absolute analytics base on its own host, with the version already embedded. Unlike BASE_URL
     * it does not end in '/', so any code that joins a relative path onto it has to supply the
     * separator itself.
     */
    String ANL_BASE_URL = "https://sapi.sample-host.example/v/5.5";
    /**
     * Base for a separate service host. It ends in '/', which Retrofit requires of a base URL, so
     * relative paths resolve beneath it rather than replacing its last segment.
     */
    String AI_BASE_URL = "https://wais.sample-link.example/";
    /**
     * Site root of the main domain, kept apart from API_HOST, which points at the api subdomain.
     * It also ends in '/', so relative paths can be resolved against it in the same way as against
     * BASE_URL.
     */
    String DOMAIN_HOST = "https://sample-host.example/";

    /*********************************************************************************/
    /* User */
    /*********************************************************************************/
    @FormUrlEncoded
    @POST("chk/usr/android/{uid}/link/{linkId}/log/feature.add/")
    Observable<BaseResponse> logFeatureAdd(@Path("uid") String uid, @Path("linkId") String linkId,
                                           @Field("type") int type, @Field("feature") String feature,
                                           @Field("relate") String relate);

    @FormUrlEncoded
    @POST("chk/usr/android/{uid}/link/{linkId}/log/feature.del/")
    Observable<BaseResponse> logFeatureDelete(@Path("uid") String uid,
                                              @Path("linkId") String linkId, @Field("relate") String relate);

    @POST("chk/usr/android/{uid}/log/del/")
    Observable<BaseResponse> logAccountDelete(@Path("uid") String uid);

    //用户注册
    @FormUrlEncoded
    @POST("usr/email/signup/merge/")
    Observable<BaseResponse<User>> register(@Field("email") String email,
                                            @Field("password") String pwd,
                                            @Field("confirm") String confirm,
                                            @Field("os") String os,
                                            @Field("device_id") String deviceID);

    //用户登录
    @FormUrlEncoded
    @POST("usr/email/signin/merge/")
    Observable<BaseResponse<User>> login(@Field("email") String email, @Field("password") String pwd);

    //facebook登录
    @FormUrlEncoded
    @POST("usr/{plat}/signup/merge/")
    Observable<BaseResponse<User>> facebookLogin(@Path("plat") String loginType,
                                                 @Field("token") String token,
                                                 @Field("os") String os,
                                                 @Field("device_id") String deviceID);

    //google登录
    @FormUrlEncoded
    @POST("usr/{plat}/signup/merge/")
    Observable<BaseResponse<User>> googleLogin(@Path("plat") String loginType,
                                               @Field("token") String token,
                                               @Field("os") String os,
                                               @Field("device_id") String deviceID);

    @FormUrlEncoded
    @POST("usr/{uid}/token/info/basic/")
    Observable<BaseResponse> submitUserIndustry(@Path("uid") String uid, @Field("industry") String industry, @Field("from") String from);

    //发送邮件
    @FormUrlEncoded
    @POST("usr/fgt/email/send/")
    Observable<BaseResponse> sendEmail(@Field("email") String email);

    //设置密码
    @FormUrlEncoded
    @POST("usr/{uid}/pwd/set/")
    Observable<BaseResponse> setPwdForGoOrFb(@Path("uid") String uid, @Field("password") String pwd, @Field("confirm") String confirm);

    //绑定设备在线
    @FormUrlEncoded
    @POST("bio/{uid}/push/register/")
    Observable<BaseResponse> bindRegId(@Path("uid") String uid, @Field("registration") String regId, @Field("lang") String lang, @Field("timezone") String zone, @Field("ipgeo") String ipgeo);

    //显示/隐藏品牌标识
    @FormUrlEncoded
    @POST("bio/{uid}/logo/state/")
    Observable<BaseResponse> hideOrShowBioBrand(@Path("uid") String uid, @Field("state") int state);

    @GET("usr/{uid}/token/info/refresh/")
    Observable<BaseResponse<User>> refreshToken(@Path("uid") String uid);

    /**
     * Uses the same reply type and argument as refreshToken; only the token/info/ui.refresh/ path
     * differs. The dot in "ui.refresh" is literal segment text, not a Retrofit placeholder, so it
     * is sent exactly as written.
     */
    @GET("usr/{uid}/token/info/ui.refresh/")
    Observable<BaseResponse<User>> refreshUserState(@Path("uid") String uid);

    /**
     * Reads profile data for uid from usr/{uid}/userinfo/. updateUserInfo sends a form POST to
     * that same path, so the HTTP method alone decides whether the resource is fetched or written.
     */
    @GET("usr/{uid}/userinfo/")
    Observable<BaseResponse<User>> getUserInfo(@Path("uid") String uid);

    //上传头像
    @FormUrlEncoded
    @POST("thm/{uid}/photos/list/")
    Observable<BaseResponse> uploadPhoto(@Path("uid") String uid, @Field("image") String img, @Query("id") String id);

    //获取照片
    @GET("thm/{uid}/photos/list/")
    Observable<BaseResponse<PhotosWrapper>> getPhotos(@Path("uid") String uid, @Query("type") int type);

    //修改头像和昵称
    @FormUrlEncoded
    @POST("usr/{uid}/userinfo/")
    Observable<BaseResponse> updateUserInfo(@Path("uid") String uid, @Field("avatar") String url, @Field("username") String name);

    //验证密码
    @FormUrlEncoded
    @POST("usr/{uid}/pwd/verify/")
    Observable<BaseResponse> verifyPwd(@Path("uid") String uid, @Field("password") String pwd);

    //修改密码
    @FormUrlEncoded
    @POST("usr/{uid}/pwdup/safe/")
    Observable<BaseResponse> modifyPassword(@Path("uid") String uid, @Field("current") String current, @Field("new") String newPwd, @Field("confirm") String confirm);

    //发送校验邮件
    @FormUrlEncoded
    @POST("usr/{uid}/code/request/email/verify/")
    Observable<BaseResponse> sendVerificationEmail(@Path("uid") String uid, @Field("email") String email);

    //开启/关闭消息通知
    @FormUrlEncoded
    @POST("usr/{uid}/token/info/push.state/")
    Observable<BaseResponse<Map<String, Integer>>> switchNotification(@Path("uid") String uid, @Field("onoff") int onoff, @Field("submit") int submit, @Field("notif") int notif, @Field("order") int order);

    //更改邮箱
    @FormUrlEncoded
    @POST("usr/{uid}/email/action/change/")
    Observable<BaseResponse> changeEmail(@Path("uid") String uid, @Field("email") String email, @Field("code") String code, @Field("password") String password);

    //绑定邮箱
    @FormUrlEncoded
    @POST("usr/{uid}/email/action/bind/")
    Observable<BaseResponse> bindEmail(@Path("uid") String uid, @Field("email") String email, @Field("code") String code);

    //发送邮件验证码
    @FormUrlEncoded
    @POST("usr/{uid}/code/request/email/{action}/")
    Observable<BaseResponse> sendEmailVerifyCode(@Path("uid") String uid, @Path("action") String type,
                                                 @Field("email") String email, @Field("username") String username, @Field("cemail") String cemail);

    //删除账号
    @DELETE("usr/{uid}/logout/")
    Observable<BaseResponse> deleteAccount(@Path("uid") String uid);

    //更新货币信息
    @FormUrlEncoded
    @POST("usr/{uid}/token/info/other/")
    Observable<BaseResponse<User.OtherBean>> updateCurrencyInfo(@Path("uid") String uid, @Field("currency") String currency, @Field("cy_sym") String symbol, @Field("region") String location);

    /*********************************************************************************/
    /* Promote & Discover */
    /*********************************************************************************/
    //获取推广信息
    @GET("prmt/{uid}/dscv/one/{linkId}/op/info/")
    Observable<BaseResponse<PromoteInfo>> getPromoteInfo(@Path("uid") String uid, @Path("linkId") String linkId);

    /**
     * Account-wide counterpart of getPromoteInfo. The literal segment 'a' stands where
     * getPromoteInfo puts 'one/{linkId}', so the reply is read into the same PromoteInfo type but
     * the request names no single link.
     */
    @GET("prmt/{uid}/dscv/a/op/info/")
    Observable<BaseResponse<PromoteInfo>> getUserExploreInfo(@Path("uid") String uid);

    //获取探索列表
    @GET("prmt/{uid}/dscv/a/op/recomm/")
    Observable<BaseResponse<LinksWrapper>> getRecommendExploreList(@Path("uid") String uid, @Query("lang") String lang);

    //获取按行业分类的探索列表
    @GET("prmt/{uid}/dscv/a/op/indus/")
    Observable<BaseResponse<LinksWrapper>> getExploreListByIndustry(@Path("uid") String uid, @Query("lang") String lang, @Query("rank") int rank,
                                                                    @Query("industry") String industry, @Query("tags") String tag, @Query("4you") int forYou, @Query("pg") int pg);

    //搜索探索
    @GET("prmt/{uid}/dscv/a/op/search/")
    Observable<BaseResponse<LinksWrapper>> searchExplore(@Path("uid") String uid, @Query("lang") String lang, @Query("keyword") String keyword, @Query("pg") int pg);

    //根据标签查询探索信息
    @GET("prmt/{uid}/dscv/a/op/tags/")
    Observable<BaseResponse<LinksWrapper>> searchExploreByTag(@Path("uid") String uid, @Query("lang") String lang, @Query("rank") int rank, @Query("tags") String tags, @Query("pg") int pg);

    //发布到Link Discover
    @Headers("Content-Type: application/json")
    @POST("prmt/{uid}/dscv/one/{linkId}/op/submit/")
    Observable<BaseResponse> publish2Discover(@Path("uid") String uid, @Path("linkId") String linkId, @Body RequestBody body);

    //从Link Discover删除
    @DELETE("prmt/{uid}/dscv/one/{linkId}/op/remove/")
    Observable<BaseResponse> removeFromExplore(@Path("uid") String uid, @Path("linkId") String linkId);

    //举报链接
    @FormUrlEncoded
    @POST("prmt/{uid}/dscv/one/{linkId}/op/report/")
    Observable<BaseResponse> reportLink(@Path("uid") String uid, @Path("linkId") String linkId, @Field("problem") String msg);

    //更新Discover信息
    @Headers("Content-Type: application/json")
    @POST("prmt/{uid}/dscv/one/{linkId}/op/update/")
    Observable<BaseResponse> updateDiscoverInfo(@Path("uid") String uid, @Path("linkId") String linkId, @Body RequestBody body);

    /*********************************************************************************/
    /* Site */
    /*********************************************************************************/
    //获取用户构建的推广链接列表
    @GET("bl/{uid}/link/a/op/list/")
    Observable<BaseResponse<LinksWrapper>> getLinkList(@Path("uid") String uid, @Query("part") String part, @Query("pg") int pg);

    //获取用户构建的推广链接列表
    @GET("bl/{uid}/link/a/op/list/")
    Observable<BaseResponse<LinksWrapper>> getUserLinkList(@Path("uid") String uid);

    //获取可发布到Discover的链接列表
    @GET("bl/{uid}/link/a/op/links.discover/")
    Observable<BaseResponse<LinksWrapper>> getLinkListForExplore(@Path("uid") String uid, @Query("pg") int pg);

    //获取包含有产品的推广链接列表
    @GET("bl/{uid}/link/a/op/links.products/")
    Observable<BaseResponse<LinksWrapper>> getProductLinks(@Path("uid") String uid, @Query("pg") int pg);

    //根据类型和筛选条件搜索链接
    @GET("bl/{uid}/link/a/op/filter/")
    Observable<BaseResponse<LinksWrapper>> getLinkList(@Path("uid") String uid, @Query("part") String part, @Query("keyword") String keyword,
                                                       @Query("sort") String sort, @Query("pg") int pg, @Query("domain") String domain, @Query("record") String record);

    //创建链接
    @FormUrlEncoded
    @POST("bl/{uid}/link/a/op/create/")
    Observable<BaseResponse<LinkBean>> createLink(@Path("uid") String uid, @Field("themeid") int themeId, @Field("part") int part, @Field("country_code") String countryCode);

    //删除链接
    @DELETE("bl/{uid}/{linkId}/op/del/")
    Observable<BaseResponse> deleteLink(@Path("uid") String uid, @Path("linkId") String linkId);

    //复制链接
    @POST("bl/{uid}/link/{linkId}/op/dupl/part/{part}/")
    Observable<BaseResponse<LinkBean>> duplicateLink(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    //获取首选定制链接信息
    @GET("bl/{uid}/link/{linkId}/op/body/part/{part}/")
    Observable<BaseResponse<LinkDetail>> getLinkDetail(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    // Older LiteSiteHomePageModel reads the same body into the older LinkDetailModel.
    @GET("bl/{uid}/link/{linkId}/op/body/part/{part}/")
    Observable<BaseResponse<com.meltetec.instabio.mvp.model.entity.LinkDetailModel>> getLegacyLinkDetail(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    /**
     * Form POST that sets a link's content warning under op/other.warning for the given part. For
     * example, uid "u1", linkId "L9" and part 1 give bl/u1/link/L9/op/other.warning/part/1/ with
     * the body contentWarning=… A null warning is dropped by Retrofit, and since it is the only
     * field, the body would then be empty.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/other.warning/part/{part}/")
    Observable<BaseResponse> updateSensitiveWarning(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Field("contentWarning") String warning);

    //开启/关闭链接分享
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.share.link/part/{part}/")
    Observable<BaseResponse> toggleLinkShare(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Field("linkShare") int linkShare);

    /**
     * Edits an entry through the generic op/service/ endpoint. The target is chosen by the 'field'
     * and 'from' query parameters rather than by the path, while id, state, title and type go in
     * the form body. editLegacyContent posts the same fields to the same URL but reads the reply
     * as ContentTypeModel, so the method a caller picks decides how the reply is parsed, not what
     * is sent.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse<Component>> editContent(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") String id, @Field("state") int state, @Field("title") String title, @Field("type") int type, @Query("field") String field, @Query("from") String from);

    // Older VideoContentModel reads the answer into ContentTypeModel.
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse<ContentTypeModel>> editLegacyContent(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") String id, @Field("state") int state, @Field("title") String title, @Field("type") int type, @Query("field") String field, @Query("from") String from);

    //修改精简模式Tab
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse<Component>> editTab(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") String id, @Field("title") String title, @Field("image") String image, @Field("type") Integer type, @Field("tabtype") int tabtype, @Query("field") String field, @Query("from") String from);

    // Older AboutModel / PageLinkModel / VideoContentModel read the answer into ContentTypeModel.
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse<ContentTypeModel>> editLegacyTab(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") String id, @Field("title") String title, @Field("image") String image, @Field("type") Integer type, @Field("tabtype") int tabtype, @Query("field") String field, @Query("from") String from);

    //添加Tab
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.{tab}/part/{part}/")
    Observable<BaseResponse<TabModel>> addTab(@Path("uid") String uid, @Path("linkId") String linkId, @Path("tab") String tab, @Path("part") int part, @Query("id") String id, @Field("type") int type, @Field("tabtype") int tabtype);

    //删除精简模式Tab
    @DELETE("bl/{uid}/link/{linkId}/op/service.tab/part/5/")
    Observable<BaseResponse> deleteTab(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") int tabId);

    /**
     * Writes advanced page settings for the feature named in the path; for example, feature "x"
     * with part 1 gives op/advance.x/part/1/. Each tracking tag is its own form field. Passing
     * null for one leaves that field out of the request entirely, which is not the same as sending
     * an empty string. The overload below hard-codes part 1, sends only five of these fields and
     * takes feature as its last argument.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.{feature}/part/{part}/")
    Observable<BaseResponse> updateAdvance(@Path("uid") String uid, @Path("linkId") String linkId, @Path("feature") String feature, @Path("part") int part, @Field("page_title") String pageTitle, @Field("description") String description,
                                           @Field("gstag") String gstag, @Field("pixel") String pixel, @Field("url_builder") String url_builder, @Field("tikpixel") String tikpixel, @Field("vkpixel") String vkpixel,
                                           @Field("favicon") String favicon, @Field("gtagm") String gtagm, @Field("pintag") String pintag);

    // Older GoogleAnalysicsModel: fewer fields, feature last, part 1.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.{feature}/part/1/")
    Observable<BaseResponse> updateAdvance(@Path("uid") String uid, @Path("linkId") String linkId, @Field("page_title") String pageTitle, @Field("description") String description,
                                           @Field("gstag") String gstag, @Field("pixel") String pixel, @Field("url_builder") String url_builder, @Path("feature") String feature);

    //添加/修改Snap Pixel
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.snappixel/part/{part}/")
    Observable<BaseResponse> addEditSnapPixel(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Field("snappixel") String snapPixel);

    /**
     * Changes only the button text of a support component, and always on part 1. The component is
     * addressed by the 'id' query parameter while the text goes in the form body. The reply is
     * read into ComponentWrapper, not into the single Component that the part-based edits return.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.support.setting/part/1/")
    Observable<BaseResponse<ComponentWrapper>> updateSupportSettings(@Path("uid") String uid, @Path("linkId") String linkId,
                                                                     @Query("id") String componentId, @Field("text") String buttonText);

    //修改精简模式Tab
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.tab/part/5/")
    Observable<BaseResponse<TabModel>> updateTab(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") int tabId, @Field("type") int type, @Field("tabtype") int tabtype, @Field("title") String title, @Field("link") String link, @Field("image") String image);

    //获取网页模式页面详情
    @GET("bl/{uid}/link/{linkId}/op/pages/part/{part}/")
    Observable<BaseResponse<Map<String, List<PageModel>>>> getWebDetail(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    //创建网页模式页面
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.page.{tmpl}/part/{part}/")
    Observable<BaseResponse<PageModel>> createTemplatePage(@Path("uid") String uid,
                                                           @Path("linkId") String linkId,
                                                           @Path("tmpl") String page,
                                                           @Path("part") int part,
                                                           @Query("id") String pageId,
                                                           @Field("title") String title);

    //获取页面复制列表
    @GET("bl/{uid}/link/{linkId}/op/service.page.list/part/{part}/")
    Observable<BaseResponse<Map<String, List<PageModel>>>> getPageList(@Path("uid") String uid,
                                                                       @Path("linkId") String linkId,
                                                                       @Path("part") int part);

    //获取页面详情
    @GET("bl/{uid}/link/{linkId}/op/service.page/part/{part}/")
    Observable<BaseResponse<PageModel>> getPageDetail(@Path("uid") String uid,
                                                      @Path("linkId") String linkId,
                                                      @Path("part") int part,
                                                      @Query("id") String pageId);

    //删除页面
    @DELETE("bl/{uid}/link/{linkId}/op/service.page/part/{part}/")
    Observable<BaseResponse> deletePage(@Path("uid") String uid,
                                        @Path("linkId") String linkId,
                                        @Path("part") int part,
                                        @Query("id") String pageId);

    //更改页面标题
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.page/part/{part}/")
    Observable<BaseResponse> updatePageTitle(@Path("uid") String uid,
                                             @Path("linkId") String linkId,
                                             @Path("part") int part,
                                             @Query("id") String pageId,
                                             @Query("tabid") String tabId,
                                             @Field("title") String title);

    //连接页面
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.connect/part/{part}/")
    Observable<BaseResponse<PageConnectedResp>> connectPage(@Path("uid") String uid,
                                                            @Path("linkId") String linkId,
                                                            @Path("part") int part,
                                                            @Field("tabid") int tabId,
                                                            @Field("pageid") String pageId);

    //解除页面连接
    @DELETE("bl/{uid}/link/{linkId}/op/service.disconnect/part/{part}/")
    Observable<BaseResponse> disconnectPage(@Path("uid") String uid,
                                            @Path("linkId") String linkId,
                                            @Path("part") int part,
                                            @Query("tabid") int tabId,
                                            @Query("pageid") String pageId);

    //设置首页
    @POST("bl/{uid}/link/{linkId}/op/service.tab.default/part/{part}/")
    Observable<BaseResponse> setPageAsHomepage(@Path("uid") String uid,
                                               @Path("linkId") String linkId,
                                               @Path("part") int part,
                                               @Query("id") int tabId);

    //重新发布推广链接
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/publish/part/{part}/")
    Observable<BaseResponse> publishLink(@Path("uid") String uid,
                                         @Path("linkId") String linkId,
                                         @Path("part") int part,
                                         @Field("title") String title,
                                         @Field("desc") String desc,
                                         @Field("logo") String avatar,
                                         @Field("state") int state,
                                         @Field("thumbnail") String thumbnail,
                                         @Field("verified") String verified,
                                         @Field("decoration") String decoration);

    //更新推广链接封面信息
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/cover/part/{part}/")
    Observable<BaseResponse> updateLinkCover(@Path("uid") String uid,
                                             @Path("linkId") String linkId,
                                             @Path("part") int part,
                                             @Field("logo") String logo,
                                             @Field("title") String title,
                                             @Field("desc") String desc,
                                             @Field("state") int state,
                                             @Field("thumbnail") String thumbnail,
                                             @Field("verified") String verified,
                                             @Field("decoration") String decoration,
                                             @Field("profile") String profile,
                                             @Field("cover") String cover);

    // Older StoreInfoEditModel: no part argument, verified last.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/cover/part/1/")
    Observable<BaseResponse> updateLinkCover(@Path("uid") String uid, @Path("linkId") String linkId,
                                             @Field("logo") String logo, @Field("title") String title, @Field("desc") String desc,
                                             @Field("thumbnail") String thumbnail, @Field("profile") String profile, @Field("cover") String cover,
                                             @Field("verified") String verified);

    //标记过期链接
    @FormUrlEncoded
    @POST("bl/{uid}/link/a/op/expired/")
    Observable<BaseResponse> markLinkExpired(@Path("uid") String uid, @Field("ids") String ids);

    //标记链接为已同步
    @POST("bl/{uid}/link/{linkId}/op/other.prod.sync/part/{part}/")
    Observable<BaseResponse> markLinkAsSynced(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    //更新链接url
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/domainv1.7/")
    Observable<BaseResponse<Map<String, LinkBean>>> updateLinkUrl(@Path("uid") String uid,
                                                                  @Path("linkId") String linkId,
                                                                  @Field("domainid") int domainid,
                                                                  @Field("suffix") int suffix,
                                                                  @Field("domain") String domain,
                                                                  @Field("record") String record,
                                                                  @Field("link") String link);

    /*********************************************************************************/
    /* Link */
    /*********************************************************************************/
    //创建组件
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.content/part/{part}/")
    Observable<BaseResponse<Component>> createComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                        @Query("id") String contentId, @Query("pageid") String pageId, @Body ComponentRequestBody body);

    //修改组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.{link_type}/part/{part}/")
    Observable<BaseResponse<Component>> updateComponentSingleButton(@Path("uid") String uid, @Path("link_id") String linkId, @Path("link_type") String type,
                                                                    @Path("part") int part, @Query("id") String contentId, @Query("pageid") String pageId,
                                                                    @Field("btntext") String buttonText, @Field("link") String link,
                                                                    @Field("subtype") String subtype, @Field("text") String text,
                                                                    @Field("theme") String theme);
    //修改纯文本模块
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.{linkType}/part/{part}/")
    Observable<BaseResponse<Component>> updateComponentText(@Path("uid") String uid, @Path("linkId") String linkId, @Path("linkType") String linkType,
                                                            @Path("part") int part, @Query("id") String contentId, @Query("pageid") String pageId,
                                                            @Field("title") String title, @Field("subtitle") String subtitle, @Field("desc") String desc,
                                                            @Field("subtype") String subtype, @Field("text") String text, @Field("theme") String theme);

    //修改组件样式
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/cmpt.style.{module}/part/{part}/")
    Observable<BaseResponse<Component>> updateComponentStyle(@Path("uid") String uid, @Path("linkId") String linkId, @Path("module") String module,
                                                             @Path("part") int part, @Query("id") String contentId, @Query("pageid") String pageId,
                                                             @Query("subtype") String subtype, @Body RequestBody style);

    /**
     * Generic edit for embed-type components. The {embed} placeholder sits inside the segment
     * 'service.{embed}', so the caller's value selects the endpoint; for example, embed "x" with
     * part 2 gives op/service.x/part/2/. contentId and pageId are queries and vanish from the URL
     * when null, while link, subtype, text and theme go in the form body.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.{embed}/part/{part}/")
    Observable<BaseResponse<Component>> editEmbedComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("embed") String embed,
                                                           @Path("part") int part, @Query("id") String contentId, @Query("pageid") String pageId,
                                                           @Field("link") String link, @Field("subtype") String subtype, @Field("text") String text,
                                                           @Field("theme") String theme);

    //修改封面组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.cover/part/{part}/")
    Observable<BaseResponse<Component>> updateContentCover(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                           @Query("id") String contentId, @Query("pageid") String pageId,
                                                           @Field("image") String image, @Field("title") String title, @Field("desc") String desc,
                                                           @Field("link") String link, @Field("opacity") String opacity, @Field("btntext") String buttonText,
                                                           @Field("align") String align, @Field("state") Integer state, @Field("type") int type,
                                                           @Field("subtype") String subtype, @Field("text") String text, @Field("theme") String theme);

    // Older WebAppCoverEditModel: no text/theme, state always sent.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.cover/part/{part}/")
    Observable<BaseResponse<ContentTypeModel>> updateContentCover(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                  @Query("id") String contentId, @Query("pageid") String pageId,
                                                                  @Field("image") String image, @Field("title") String title, @Field("desc") String desc,
                                                                  @Field("link") String link, @Field("opacity") String opacity, @Field("btntext") String buttonText,
                                                                  @Field("align") String align, @Field("state") int state, @Field("type") int type,
                                                                  @Field("subtype") String subtype);

    //修改表单组件
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.form/part/{part}/")
    Observable<BaseResponse<Component>> updateContentForm(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                          @Query("id") String contentId, @Query("pageid") String pageId, @Body RequestBody body);

    //调整图库顺序
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.images/part/{part}/")
    Observable<BaseResponse<List<ContentModel>>> updateContentGallery(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                      @Query("contentid") String contentId, @Body RequestBody body);

    //修改图片组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.image/part/{part}/")
    Observable<BaseResponse<Component>> updateContentImage(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                           @Query("id") String componentId, @Query("contentid") String contentId,
                                                           @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                           @Field("btntext") String buttonText, @Field("link") String link, @Field("align") String align,
                                                           @Field("text") String text, @Field("theme") String theme);

    /**
     * Same URL and fields as the overload above, plus a 'type' form field. Because type is a
     * primitive int it is always sent, even when it is 0, whereas the String fields are omitted
     * when null. Java picks this overload only when the caller passes that extra int.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.image/part/{part}/")
    Observable<BaseResponse<Component>> updateContentImage(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                           @Query("id") String componentId, @Query("contentid") String contentId,
                                                           @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                           @Field("btntext") String buttonText, @Field("link") String link, @Field("align") String align,
                                                           @Field("text") String text, @Field("theme") String theme, @Field("type") int type);

    // Older ImageComponentEditModel: no text/theme, answers the content item.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.image/part/{part}/")
    Observable<BaseResponse<ContentModel>> updateContentImage(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                              @Query("id") String componentId, @Query("contentid") String contentId,
                                                              @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                              @Field("btntext") String buttonText, @Field("link") String link, @Field("align") String align);

    //修改菜单组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.cmenu/part/{part}/")
    Observable<BaseResponse<Component>> updateContentMenu(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                          @Query("id") String contentId, @Query("pageid") String pageId,
                                                          @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                          @Field("align") String align, @Field("subtype") String subtype, @Field("text") String text,
                                                          @Field("theme") String theme);

    //修改个人资料组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.profile/part/{part}/")
    Observable<BaseResponse<Component>> updateContentProfile(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                             @Query("id") String contentId, @Query("pageid") String pageId,
                                                             @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                             @Field("align") String align, @Field("subtype") String subtype, @Field("text") String text,
                                                             @Field("theme") String theme);

    // Older ProfileComponentEditModel: no text/theme.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.profile/part/{part}/")
    Observable<BaseResponse<ContentTypeModel>> updateContentProfile(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                    @Query("id") String contentId, @Query("pageid") String pageId,
                                                                    @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                                    @Field("align") String align, @Field("subtype") String subtype);

    //修改幻灯片项
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.slide/part/{part}/")
    Observable<BaseResponse<ContentModel>> updateContentSlide(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                              @Query("id") String componentId, @Query("contentid") String contentId,
                                                              @Field("type") int type, @Field("link") String link, @Field("image") String image,
                                                              @Field("source") String source);

    //修改团队组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.team/part/{part}/")
    Observable<BaseResponse<ComponentWrapper>> updateContentTeam(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                 @Query("id") String contentId, @Query("pageid") String pageId,
                                                                 @Field("title") String title, @Field("desc") String desc, @Field("image") String image,
                                                                 @Field("align") String align, @Field("subtype") String subtype, @Field("text") String text,
                                                                 @Field("theme") String theme);

    //修改视频组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.video/part/{part}/")
    Observable<BaseResponse<Component>> updateContentVideo(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                           @Query("id") String contentId, @Query("pageid") String pageId,
                                                           @Field("image") String image, @Field("title") String title, @Field("desc") String desc,
                                                           @Field("source") String source, @Field("platform") String platform, @Field("link") String link,
                                                           @Field("align") String align, @Field("subtype") String subtype, @Field("text") String text,
                                                           @Field("theme") String theme);

    // Older VideoEditModel: no text/theme.
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.video/part/{part}/")
    Observable<BaseResponse<ContentTypeModel>> updateContentVideo(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                  @Query("id") String contentId, @Query("pageid") String pageId,
                                                                  @Field("image") String image, @Field("title") String title, @Field("desc") String desc,
                                                                  @Field("source") String source, @Field("platform") String platform, @Field("link") String link,
                                                                  @Field("align") String align, @Field("subtype") String subtype);

    //删除横幅
    @DELETE("bl/{uid}/link/{linkId}/op/service.sub/part/{part}/")
    Observable<BaseResponse> deleteBanner(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String contentId, @Query("contentid") String subId);

    //删除菜单
    @DELETE("bl/{uid}/link/{linkId}/op/service.menu/part/4/")
    Observable<BaseResponse> deleteMenu(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") int menuId);

    /**
     * Adds or edits a music component on part 1 of a link. contentId fills the 'id' query and is
     * omitted from the URL when null. link, cid, pos and subtype travel in the form body, and the
     * reply is read into ComponentWrapper.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.music/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditBioLinkMusicComponent(@Path("uid") String uid,
                                                                            @Path("linkId") String linkId,
                                                                            @Query("id") String contentId,
                                                                            @Field("link") String link,
                                                                            @Field("cid") String cid,
                                                                            @Field("pos") String pos,
                                                                            @Field("subtype") String subtype);
    /**
     * Unlike most component edits, this reply is a raw OkHttp ResponseBody, so no converter or
     * BaseResponse wrapper is applied. The caller has to read and parse the JSON itself and should
     * close the body afterwards. subtype, title, desc, path, link, image and text are all form
     * fields, and any that are null are left out.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.event/part/1/")
    Observable<ResponseBody> editEventComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String contentId, @Field("subtype") String subtype, @Field("title") String title, @Field("desc") String desc, @Field("path") String path, @Field("link") String link, @Field("image") String image, @Field("text") String text);

    /**
     * Mirrors editEventComponent field for field but targets service.bio.live. Both return a raw
     * ResponseBody, so their replies are parsed by the caller rather than by the Retrofit
     * converter.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.live/part/1/")
    Observable<ResponseBody> editLiveComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String contentId, @Field("subtype") String subtype, @Field("title") String title, @Field("desc") String desc, @Field("path") String path, @Field("link") String link, @Field("image") String image, @Field("text") String text);

    /**
     * Posts a graphext component on part 1. Unlike editEventComponent, its reply is converted into
     * BaseResponse<ComponentWrapper>. It also sends a subtitle field, and has no subtype or text
     * field.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.graphext/part/1/")
    Observable<BaseResponse<ComponentWrapper>> editGraphextComponent(@Path("uid") String uid,
                                                                     @Path("linkId") String linkId,
                                                                     @Query("id") String contentId,
                                                                     @Field("link") String link,
                                                                     @Field("title") String title,
                                                                     @Field("desc") String desc,
                                                                     @Field("image") String image,
                                                                     @Field("path") String path,
                                                                     @Field("subtitle") String subtitle);


    //完整模式地图
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.maps/part/1/")
    Observable<BaseResponse<ComponentWrapper>> editBiolinkMapComponent(@Path("uid") String uid,
                                                                       @Path("link_id") String linkId, @Query("id") String componentId,
                                                                       @Query("pageid") String pageId,
                                                                       @Field("type") int type,
                                                                       @Field("subtype") String subtype,
                                                                       @Field("title") String title,
                                                                       @Field("desc") String desc,
                                                                       @Field("subtitle") String subtitle,
                                                                       @Field("text") String text, @Field("cid") String componentIdField,
                                                                       @Field("position") String position);

    //地图组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.maps/part/{part}/")
    Observable<BaseResponse<Component>> editMapComponent(@Path("uid") String uid,
                                                         @Path("link_id") String linkId,
                                                         @Path("part") int part,
                                                         @Query("id") String componentId,
                                                         @Query("pageid") String pageId,
                                                         @Field("type") int type,
                                                         @Field("subtype") String subtype,
                                                         @Field("title") String title,
                                                         @Field("desc") String desc,
                                                         @Field("subtitle") String subtitle,
                                                         @Field("text") String text);
    /**
     * Attaches a Mailchimp list to one link part through op/advance.mailchimp. mc_list_id is a
     * String and is omitted when null, while bl_list_id is a primitive int and is always sent, as
     * 0 if the caller has nothing better. The account-level connectLink in the Conversion section
     * posts a similar pairing to usr/{uid}/mc/op/connect/ instead.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.mailchimp/part/{part}/")
    Observable<BaseResponse> connectLinkWithMailchimp(@Path("uid") String uid,
                                                      @Path("linkId") String linkId,
                                                      @Path("part") int part,
                                                      @Field("mc_list_id") String mcListId,
                                                      @Field("bl_list_id") int blListId);

    /**
     * Binds a Zapier token to one link part and reads back a ZapierWrapper. The account-level
     * webhook calls further down (addZapierWebhook, connectZapierWebhook) use
     * plat/{uid}/itgr/form.zapier paths rather than this per-link advance path.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/advance.zapier/part/{part}/")
    Observable<BaseResponse<ZapierWrapper>> connectLinkWithZapier(@Path("uid") String uid,
                                                                  @Path("linkId") String linkId,
                                                                  @Path("part") int part,
                                                                  @Field("token") String token);

    /**
     * DELETE on the same advance.zapier path that connectLinkWithZapier posts to. It sends no body
     * and no query, so uid, linkId and part are the whole request, and the reply is a bare
     * BaseResponse.
     */
    @DELETE("bl/{uid}/link/{linkId}/op/advance.zapier/part/{part}/")
    Observable<BaseResponse> disconnectLinkWithZapier(@Path("uid") String uid,
                                                      @Path("linkId") String linkId,
                                                      @Path("part") int part);

    //修改线路单个组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button/part/1/")
    Observable<BaseResponse<ContentModel>> addEditBioLinkButton(@Path("uid") String uid,
                                                                @Path("linkId") String linkId,
                                                                @Query("id") String contentId, // 多线路组件使用
                                                                @Query("pid") String pageId, // 多线路页面使用
                                                                @Field("link") String link, @Field("title") String title,
                                                                @Field("tcolor") String textColor, @Field("bcolor") String backColor,
                                                                @Field("icon") String iconUrl, @Field("image") String imgUrl,
                                                                @Field("source_id") String sourceId, @Field("type") int type,
                                                                @Field("subtype") int subtype, @Field("text") String text,
                                                                @Field("featured") Integer featured, @Field("path") String path,
                                                                @Field("status") String status, @Field("order") int order,
                                                                @Field("link1") String link1, @Field("link2") String link2,
                                                                @Field("state") Integer state);

    //删除完整模式按钮
    @DELETE("bl/{uid}/link/{linkId}/op/service.bio.button/part/1/")
    Observable<BaseResponse> deleteBioLinkButton(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String contentId, @Query("pid") String pageId);

    //删除完整模式组件
    @DELETE("bl/{uid}/link/{linkId}/op/service.bio.content/part/1/")
    Observable<BaseResponse> deleteBioLinkComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId);

    //添加新按钮
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.new/part/1/")
    Observable<BaseResponse<ContentWrapper>> addNewButton(@Path("uid") String uid,
                                                          @Path("linkId") String linkId,
                                                          @Query("pid") String pageId,
                                                          @Field("linkType") String linkType,
                                                          @Field("order") int order,
                                                          @Field("title") String title,
                                                          @Field("text") String text);

    //修改线路单个组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.basic/part/1/")
    Observable<ResponseBody> editBiolinkButtonBasic(@Path("uid") String uid,
                                                    @Path("linkId") String linkId,
                                                    @Query("id") String contentId, // 多线路组件使用
                                                    @Query("pid") String pageId, // 多线路页面使用
                                                    @Field("link") String link, @Field("title") String title,
                                                    @Field("tcolor") String textColor, @Field("bcolor") String backColor,
                                                    @Field("icon") String iconUrl,
                                                    @Field("type") int type,
                                                    @Field("subtype") int subtype,
                                                    @Field("featured") int featured,
                                                    @Field("status") String status,
                                                    @Field("link1") String link1, @Field("link2") String link2,
                                                    @Field("currentState") Integer currentState,
                                                    @Field("other") String other,
                                                    @Field("text") String text);

    //获取按钮历史列表
    @GET("bl/{uid}/btn.history/a/op/get/")
    Observable<BaseResponse<ButtonWrapper>> getButtonHistoryList(@Path("uid") String uid, @Query("pg") int pg);

    //删除按钮历史
    @DELETE("bl/{uid}/btn.history/a/op/del/")
    Observable<BaseResponse> deleteButtonHistory(@Path("uid") String uid, @Query("id") String ids);

    //从历史添加完整模式按钮
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.bio.buttons/part/1/")
    Observable<BaseResponse<ButtonWrapper>> addBioButtonFromHistory(@Path("uid") String uid, @Path("linkId") String linkId, @Query("pid") String pageId, @Body RequestBody body);

    // Older LinkButtonHistoryModel: no page id.
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.bio.buttons/part/1/")
    Observable<BaseResponse<ButtonWrapper>> addBioButtonFromHistory(@Path("uid") String uid, @Path("linkId") String linkId, @Body RequestBody body);

    //从历史添加按钮
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.buttons/part/{part}/")
    Observable<BaseResponse<ButtonWrapper>> addButtonFromHistory(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                                 @Query("id") String componentId, @Query("pageid") String pageId, @Body RequestBody body);

    //从历史添加buy模块按钮
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.buypage.buttons/part/2/")
    Observable<BaseResponse<ButtonWrapper>> addBuyButtonFromHistory(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Body RequestBody body);

    //更新Carousels按钮基本配置
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.carousel.service/part/1/")
    Observable<BaseResponse<ComponentWrapper>> updateCarouselBasicInfo(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("title") String title, @Field("desc") String desc, @Field("path") String path);

    //更新Carousels按钮基本配置
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.setting.basic/part/1/")
    Observable<BaseResponse<ContentWrapper>> updateCarouselButtonBasic(@Path("uid") String uid, @Path("linkId") String linkId,
                                                                       @Query("id") String componentId, @Query("pid") String contentId,
                                                                       @Field("type") int type,
                                                                       @Field("subtype") int subtype,
                                                                       @Field("text") String text,
                                                                       @Field("basic") String basic,
                                                                       @Field("currentState") int currentState);

    /**
     * Saves carousel button items. 'sub' is a single String field, so any list of items must
     * already be flattened into that string before the call. type, subtype and currentState are
     * primitive ints and always reach the body. componentId goes out as query 'id' and contentId
     * as query 'pid'.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.setting.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditCarouselButtonItem(@Path("uid") String uid,
                                                                       @Path("linkId") String linkId,
                                                                       @Query("id") String componentId,
                                                                       @Query("pid") String contentId,
                                                                       @Field("type") int type,
                                                                       @Field("subtype") int subtype,
                                                                       @Field("text") String text,
                                                                       @Field("sub") String btnItems,
                                                                       @Field("currentState") int currentState);

    //切换组件按钮状态
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.button/part/{part}/")
    Observable<BaseResponse<ContentModel>> switchComponentButton(@Path("uid") String uid,
                                                                 @Path("linkId") String linkId,
                                                                 @Path("part") int part,
                                                                 @Query("id") String componentId,
                                                                 @Query("contentid") String contentId,
                                                                 @Field("subtype") String subtype,
                                                                 @Field("state") int state);

    //创建buy模块按钮
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.buypage.button/part/2/")
    Observable<BaseResponse<ContentModel>> addOrUpdateBuyPageButton(@Path("uid") String uid,
                                                                    @Path("linkId") String linkId, @Query("id") String componentId,
                                                                    @Query("contentid") String contentId, @Field("link") String link,
                                                                    @Field("title") String title, @Field("tcolor") String textColor,
                                                                    @Field("bcolor") String backColor, @Field("icon") String iconUrl,
                                                                    @Field("icon_name") String iconName,
                                                                    @Field("image") String imgUrl, @Field("source_id") String sourceId,
                                                                    @Field("type") int type, @Field("subtype") int subtype,
                                                                    @Field("text") String text, @Field("featured") Integer featured,
                                                                    @Field("path") String path, @Field("order") int order,
                                                                    @Field("link1") String link1, @Field("link2") String link2,
                                                                    @Field("state") Integer state);

    //创建buy模块按钮 (older BuyButtonEditModel: no state)
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.buypage.button/part/2/")
    Observable<BaseResponse<ContentModel>> addOrUpdateBuyPageButton(@Path("uid") String uid,
                                                                    @Path("linkId") String linkId, @Query("id") String componentId,
                                                                    @Query("contentid") String contentId, @Field("link") String link,
                                                                    @Field("title") String title, @Field("tcolor") String textColor,
                                                                    @Field("bcolor") String backColor, @Field("icon") String iconUrl,
                                                                    @Field("icon_name") String iconName,
                                                                    @Field("image") String imgUrl, @Field("source_id") String sourceId,
                                                                    @Field("type") int type, @Field("subtype") int subtype,
                                                                    @Field("text") String text, @Field("featured") Integer featured,
                                                                    @Field("path") String path, @Field("order") int order,
                                                                    @Field("link1") String link1, @Field("link2") String link2);

    //创建主页用户组件普通按钮
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.button/part/{part}/")
    Observable<BaseResponse<ContentModel>> addOrUpdateCmptButton(@Path("uid") String uid, @Path("linkId") String linkId,
                                                                 @Path("part") int part, @Query("id") String componentId,
                                                                 @Query("contentid") String contentId, @Field("title") String title,
                                                                 @Field("type") int type, @Field("icon") String icon,
                                                                 @Field("icon_name") String iconName, @Field("link") String link,
                                                                 @Field("subtype") String subtype, @Field("order") int order,
                                                                 @Field("link1") String link1, @Field("link2") String link2,
                                                                 @Field("state") int state);
    //更新Carousels按钮内页详细设置
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.carousel.portfolio.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditPortfolioCarouselWork(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Query("pid") String contentId, @Field("link") String link, @Field("title") String title, @Field("btntext") String btn_text, @Field("image") String img);

    //创建Carousels社交媒体链接
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.social.followers/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditSocialFollow(@Path("uid") String uid,
                                                                 @Path("linkId") String linkId,
                                                                 @Query("id") String componentId,
                                                                 @Query("pid") String contentId,
                                                                 @Field("link") String link,
                                                                 @Field("title") String title,
                                                                 @Field("image") String img,
                                                                 @Field("subtitle") String subtitle);

    //创建Carousels服务项目
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.carousel.service.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditServiceCarouselItem(@Path("uid") String uid,
                                                                        @Path("linkId") String linkId,
                                                                        @Query("id") String componentId,
                                                                        @Query("pid") String contentId,
                                                                        @Field("link") String link,
                                                                        @Field("title") String title,
                                                                        @Field("subtitle") String subtitle,
                                                                        @Field("btntext") String btn_text,
                                                                        @Field("image") String img,
                                                                        @Field("from") String from);

    //创建Carousels服务项目
    @POST("bl/{uid}/link/{linkId}/op/service.bio.carousel.service.items/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addCarouselServiceItems(@Path("uid") String uid,
                                                                       @Path("linkId") String linkId,
                                                                       @Query("id") String componentId,
                                                                       @Body RequestBody body);
    //创建Graphic Links社交媒体链接
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.graphic.link/part/1/")
    Observable<BaseResponse<ContentModel>> addEditGraphicLink(@Path("uid") String uid,
                                                              @Path("linkId") String linkId,
                                                              @Query("id") String componentId,
                                                              @Query("pid") String contentId,
                                                              @Field("link") String link,
                                                              @Field("title") String title,
                                                              @Field("image") String img,
                                                              @Field("order") int order);

    //批量添加Graphic Links
    @POST("bl/{uid}/link/{linkId}/op/service.bio.graphic.links/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addGraphicLinks(@Path("uid") String uid,
                                                               @Path("linkId") String linkId,
                                                               @Query("id") String componentId,
                                                               @Body RequestBody body);

    /**
     * Creates a component on part 1 from a JSON RequestBody. The fixed Content-Type header makes
     * Retrofit send application/json even if the caller built the body with another media type.
     * deleteBioLinkComponent uses this same service.bio.content path with DELETE and an 'id' query
     * instead.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.bio.content/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addComponentWithDefault(@Path("uid") String uid, @Path("linkId") String linkId, @Body RequestBody body);

    /**
     * Posts display settings for a button component. componentId and contentId become queries 'id'
     * and 'pid'; type, subtype and currentState are ints that always appear in the body, and text
     * is dropped when null. updateCarouselButtonBasic and addEditCarouselButtonItem use sibling
     * paths under service.bio.button.setting with the same query pair.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.setting/part/1/")
    Observable<BaseResponse<ContentWrapper>> updateButtonSettings(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Query("pid") String contentId, @Field("type") int type, @Field("subtype") int subtype, @Field("text") String text, @Field("currentState") int currentState);

    /**
     * Adds or updates one video inside a carousel component on part 1. 'platform' is sent as its
     * own form field next to link and title, and the reply is read as ContentWrapper rather than
     * as the whole component.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.carousel.video.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditVideoCarouselItem(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Query("pid") String contentId, @Field("link") String link, @Field("title") String title, @Field("platform") String platform);

    /**
     * Adds a video component on part 1. Unlike addEditVideoCarouselItem, it sends image, cid and
     * pos instead of title and platform, and it reads the whole ComponentWrapper rather than a
     * ContentWrapper.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.video/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addBiolinkVideoComponent(@Path("uid") String uid,
                                                                        @Path("linkId") String linkId,
                                                                        @Query("id") String contentId,
                                                                        @Field("link") String link,
                                                                        @Field("image") String image,
                                                                        @Field("cid") String cid,
                                                                        @Field("pos") String pos);

    //添加/修改心愿单项
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.wishlist.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditWishlistItem(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Query("pid") String contentId, @Field("link") String link, @Field("title") String title, @Field("price") String price, @Field("image") String image);

    //修改心愿单设置
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.wishlist.setting/part/1/")
    Observable<BaseResponse<ComponentWrapper>> editWishlistSettings(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("title") String title, @Field("desc") String desc, @Field("text") String text);

    /**
     * One of several embed endpoints with a shared shape: an 'id' query, the form fields link, cid
     * and pos, and a ComponentWrapper reply. gofundme, pinterest, instagram, threads, opensea,
     * provecho and spring follow the same pattern and differ only in their service.bio segment.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.bonfire/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditBonfireComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Same request shape as addEditBonfireComponent; only the service.bio.gofundme segment
     * differs. A change to the common link, cid and pos fields therefore has to be repeated in
     * each sibling declaration.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.gofundme/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditGofundmeComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Like the bonfire and gofundme calls, but with an extra 'path' form field. A null path is
     * omitted, which leaves the body with the same fields as theirs.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.podcast/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditPodcastComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("path") String path, @Field("cid") String cid, @Field("pos") String pos);
    //添加或修改完整模式相应组件
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.pinterest/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditPinterestComponent(@Path("uid") String uid, @Path("link_id") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.instagram/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditInstagramComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);
    /**
     * Posts to service.bio.threads on part 1. When componentId is null, the URL carries no 'id'
     * query at all, and cid and pos are the only position data in the body.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.threads/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditThreadsComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Shares the bonfire shape exactly. Part is fixed at 1 in the path template, so this method
     * cannot address any other part.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.opensea/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditOpenSeaComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Same fields as the other bio embed calls. Because link, cid and pos are form fields,
     * Retrofit URL-encodes them, so a link that contains '&' or '=' reaches the server intact
     * instead of being split.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.provecho/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditProvechoComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * The request differs from addEditOpenSeaComponent only in the spring segment. The reply is
     * converted into BaseResponse<ComponentWrapper> by whatever converter is installed on the
     * Retrofit instance.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.spring/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditSpringComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Adds a 'text' form field to the bio embed shape. Whatever extra data this component needs is
     * carried in that single string, so the caller decides its inner format before the call.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.ytbchannelsub/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditYoutubeSubs(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("cid") String cid, @Field("pos") String pos, @Field("text") String text);

    /**
     * Adds a 'subtype' string to the bio embed shape, placed between link and cid in the argument
     * list. All four arguments are Strings, so swapping any two still compiles, and callers must
     * keep the declared order: link, subtype, cid, pos.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.twitter/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditTwitterComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("subtype") String subtype, @Field("cid") String cid, @Field("pos") String pos);

    /**
     * Takes its arguments in exactly the same order as addEditTwitterComponent (link, subtype,
     * cid, pos); only the service.bio.fbpage segment differs.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.fbpage/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditFacebookPageComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("link") String link, @Field("subtype") String subtype, @Field("cid") String cid, @Field("pos") String pos);

    //添加/修改富文本模块
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.text.rich/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditRichTextComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("desc") String desc, @Field("cid") String cid, @Field("pos") String pos);

    //添加/修改标题模块
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.header/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditBioLinkHeaderComponent(@Path("uid") String uid, @Path("link_id") String linkId, @Query("id") String componentId, @Field("title") String title, @Field("cid") String cid, @Field("pos") String pos);

    //创建Divider模块
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.divider/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addDividerComponent(@Path("uid") String uid, @Path("link_id") String linkId, @Field("cid") String cid, @Field("pos") String pos);

    //更新Graphic Link布局
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.graphic.layout/part/1/")
    Observable<BaseResponse> editGraphicLinkLayout(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Field("subtype") String subtype);

    /**
     * POST with a RequestBody but no Content-Type header, so the media type the caller built into
     * the body is the one sent. chatWidgetId goes out as query 'id' and is omitted when null. The
     * reply is read into ChatButtonWidgetWrapper.
     */
    @POST("bl/{uid}/link/{link_id}/op/widget.chat/part/{part}/")
    Observable<BaseResponse<ChatButtonWidgetWrapper>> addEditChatButtonWidget(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String chatWidgetId, @Body RequestBody body);

    /**
     * DELETE on the same widget.chat path that addEditChatButtonWidget posts to, naming the widget
     * by the 'id' query. The three edit calls that follow use the widget.chat.buttons,
     * widget.chat.greet and widget.chat.style sub-paths with the same argument list.
     */
    @DELETE("bl/{uid}/link/{link_id}/op/widget.chat/part/{part}/")
    Observable<BaseResponse> deleteChatButtonWidget(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String chatWidgetId);
    //修改Chat模块按钮列表
    @POST("bl/{uid}/link/{link_id}/op/widget.chat.buttons/part/{part}/")
    Observable<BaseResponse<ChatButtonWidgetWrapper>> editWidgetChatButtons(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String chatWidgetId, @Body RequestBody body);

    //修改Chat模块问候语
    @POST("bl/{uid}/link/{link_id}/op/widget.chat.greet/part/{part}/")
    Observable<BaseResponse<ChatButtonWidgetWrapper>> editWidgetChatButtonGreeting(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String chatWidgetId, @Body RequestBody body);

    //修改Chat模块样式
    @POST("bl/{uid}/link/{link_id}/op/widget.chat.style/part/{part}/")
    Observable<BaseResponse<ChatButtonWidgetWrapper>> editWidgetChatButtonStyle(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String chatWidgetId, @Body RequestBody body);

    //开启/取消下拉功能
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button.display/part/1/")
    Observable<BaseResponse> toggleLinksCollapsible(@Path("uid") String uid,
                                                    @Path("linkId") String linkId,
                                                    @Query("id") String componentId,
                                                    @Field("subtype") String subtype,
                                                    @Field("title") String title,
                                                    @Field("desc") String desc);

    //完整模式的按钮状态切换
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.button/part/1/")
    Observable<BaseResponse<ContentModel>> toggleBioButton(@Path("uid") String uid,
                                                           @Path("linkId") String linkId,
                                                           @Query("id") String contentId, // 多线路组件使用
                                                           @Query("pid") String pageId, // 多页面组件使用
                                                           @Field("state") int state);

    //多页面的图标切换状态
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.button/part/1/")
    Observable<BaseResponse<ContentModel>> togglePageButton(@Path("uid") String uid,
                                                            @Path("linkId") String linkId,
                                                            @Field("id") String contentId,
                                                            @Field("contentid") String pageId, // 多页面使用
                                                            @Field("state") int state);

    //更新组件或组件标题信息
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.btncmpt/part/1/")
    Observable<BaseResponse<Component>> updateBioButtonInfo(@Path("uid") String uid,
                                                            @Path("linkId") String linkId,
                                                            @Query("id") String contentId, // 多线路组件使用
                                                            @Field("auto_paging") Integer autoPaging,
                                                            @Field("sort_num") Integer sortOrder);

    //完整模式的添加请求表单
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.request/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditRequestBlock(@Path("uid") String uid,
                                                                   @Path("linkId") String linkId,
                                                                   @Query("id") String componentId,
                                                                   @Field("type") int type,
                                                                   @Field("subtype") String subtype,
                                                                   @Field("path") String path,
                                                                   @Field("cid") String cid,
                                                                   @Field("pos") String pos);
    //完整模式的自定义表单
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.form/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addEditBioLinkFormComponent(@Path("uid") String uid,
                                                                           @Path("link_id") String linkId,
                                                                           @Query("id") String contentId,
                                                                           @Field("title") String title,
                                                                           @Field("text") String text,
                                                                           @Field("cid") String componentId,
                                                                           @Field("pos") String position);

    /**
     * Full edit of a support component on part 1, sending title, desc, subtype, subtitle and text.
     * updateSupportSettings earlier changes only the button text, through
     * service.bio.support.setting. Both methods address the component through the 'id' query.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.bio.support/part/1/")
    Observable<BaseResponse<ComponentWrapper>> editSupportComponent(@Path("uid") String uid,
                                                                    @Path("link_id") String linkId,
                                                                    @Query("id") String componentId,
                                                                    @Field("title") String title,
                                                                    @Field("desc") String desc,
                                                                    @Field("subtype") String subtype,
                                                                    @Field("subtitle") String subtitle,
                                                                    @Field("text") String text);

    /**
     * Sends a new button order for part 1 as a JSON body. pageId goes out as query 'pid' and is
     * left off when null. The Content-Type header forces application/json onto the body whatever
     * media type it was built with.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.bio.buttons/part/1/")
    Observable<BaseResponse> orderBioLinkButtons(@Path("uid") String uid,
                                                 @Path("linkId") String linkId,
                                                 @Query("pid") String pageId, // 多页面使用
                                                 @Body RequestBody body);

    /**
     * Reorders the components of a given part, with the page taken from the optional 'pageid'
     * query. It reads only a bare BaseResponse, unlike orderSocial below, which reads back a
     * List<ContentModel>.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.contents/part/{part}/")
    Observable<BaseResponse> orderContents(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("pageid") String pageId, @Body RequestBody body);

    /**
     * Reorders social entries and reads the resulting List<ContentModel>. The Java parameter is
     * named pageId, but its value fills the 'contentid' query.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.socials/part/{part}/")
    Observable<BaseResponse<List<ContentModel>>> orderSocial(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("contentid") String pageId, @Body RequestBody body);

    /**
     * Sets the order of sub-items under order.subs; as in orderSocial, the pageId argument is sent
     * as query 'contentid'. The next method has the same name but posts to the op/order/ path with
     * no part, so the argument list alone decides which URL is hit.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.subs/part/{part}/")
    Observable<BaseResponse> orderSubContent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("contentid") String pageId, @Body RequestBody body);

    /**
     * Reorders through op/order/, where the target is selected by the 'field' and 'from' queries
     * and 'pid' comes from contentId. The body sits before field and from in the argument list.
     * orderContent further down uses the same op/order/ path without 'pid'.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/{linkId}/op/order/")
    Observable<BaseResponse> orderSubContent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("pid") String contentId, @Body RequestBody body, @Query("field") String field, @Query("from") String from);

    /**
     * Posts a JSON body of tab order for a part. orderTab just below declares the same URL,
     * header, arguments and reply type, so the two send identical requests.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.tabs/part/{part}/")
    Observable<BaseResponse> orderTabs(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Body RequestBody body);

    /**
     * Matches orderTabs in every respect except its name. For example, part 5 produces
     * bl/{uid}/link/{linkId}/op/order.tabs/part/5/ whichever of the two is called.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/order.tabs/part/{part}/")
    Observable<BaseResponse> orderTab(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Body RequestBody body);

    /**
     * Sets the site logo, theme and logo_state for a part and reads back a map from string keys to
     * lists of TemplateModule. logo_state is a primitive int and is always sent, while logo and
     * theme are omitted when null.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.logo/part/{part}/")
    Observable<BaseResponse<Map<String, List<TemplateModule>>>> updateSiteLogo(
            @Path("uid") String uid,
            @Path("link_id") String linkId,
            @Path("part") int part,
            @Field("logo") String logo,
            @Field("theme") String theme,
            @Field("logo_state") int state
    );

    @FormUrlEncoded
    @POST("bl/{uid}/link/{link_id}/op/service.sitename/part/{part}/")
    Observable<BaseResponse<Map<String, List<TemplateModule>>>> updateSiteName(
            @Path("uid") String uid,
            @Path("link_id") String linkId,
            @Path("part") int part,
            @Field("name") String name,
            @Field("theme") String theme
    );

    //完整模版Faqs
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.faqs/part/1/")
    Observable<BaseResponse<ComponentWrapper>> addFaqsComponentWithDefault(@Path("uid") String uid, @Path("linkId") String linkId, @Field("cid") String componentId, @Field("pos") String position, @Field("title") String title);

    /*********************************************************************************/
    /* Store */
    /*********************************************************************************/
    @DELETE("bl/{uid}/link/{linkId}/op/service.content/part/{part}/")
    Observable<BaseResponse> deleteContent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String contentId, @Query("pageid") String pageId);

    // Older LiteSiteHomePageModel: lite-mode service path, field and id as queries.
    @DELETE("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse> deleteContent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("field") String field, @Query("id") String contentId);

    //删除子项组件
    @DELETE("bl/{uid}/link/{linkId}/op/service.sub/part/{part}/")
    Observable<BaseResponse> deleteSubContent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String contentId, @Query("contentid") String pageId);

    // Older VideoContentModel: lite-mode service path, field and from as queries.
    @DELETE("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse> deleteSubContent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String contentId, @Query("field") String field, @Query("from") String from);

    //开启/关闭Store页面
    @POST("bl/{uid}/link/{linkId}/op/advance.{onOff}/part/{part}/")
    Observable<BaseResponse<LinkDetail>> toggleStoreTab(@Path("uid") String uid, @Path("linkId") String linkId, @Path("onOff") String onOff, @Path("part") int part);

    //添加商品到Store页面
    @POST("bl/{uid}/link/{linkId}/op/service.bio.page.store.items/part/{part}/")
    Observable<BaseResponse<PageStoreDetail>> addProductsToStoreTab(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("pageid") String pageId, @Body RequestBody body);

    //获取购买渠道列表
    @GET("bl/{uid}/channels/a/op/get/")
    Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> getBuyChannels(@Path("uid") String uid);

    //更新购买渠道
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.channels/part/{part}/")
    Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> updateBuyChannel(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String contentId, @Body RequestBody body);

    //删除历史购买渠道
    @DELETE("bl/{uid}/channels/a/op/del/")
    Observable<BaseResponse> deleteHistoryBuyChannel(@Path("uid") String uid, @Query("id") int channelId);

    //删除产品的购买渠道
    @DELETE("bl/{uid}/link/{linkId}/op/service.channel/part/{part}/")
    Observable<BaseResponse> deleteProductBuyChannel(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") int channelId, @Query("prodid") String productId);

    /*********************************************************************************/
    /* Common */
    /*********************************************************************************/
    //获取通知列表
    @GET("notif/{uid}/all/")
    Observable<BaseResponse<NotifisWrapper>> getNotifications(@Path("uid") String uid, @Query("pg") int pg);

    //将通知标记为已读未读
    @FormUrlEncoded
    @POST("notif/{uid}/one/{notif_id}/")
    Observable<BaseResponse<Map<String, Integer>>> markNotifiAsRead(@Path("uid") String uid, @Path("notif_id") String notif_id, @Field("state") int state);

    //删除通知
    @DELETE("notif/{uid}/one/{notif_id}/")
    Observable<BaseResponse> deleteNotification(@Path("uid") String uid, @Path("notif_id") String notif_id);

    /**
     * Reads popular templates with the part fixed to 'biolink' and the filter group fixed to 'pop'
     * in the path. Unlike getTemplateList, it therefore takes no paging, type or group arguments.
     */
    @GET("thm/{uid}/tmpls/part/biolink/filter/pop/")
    Observable<BaseResponse<PopularTemplateResponse>> getPopularTemplateList(@Path("uid") String uid);

    //获取当前主题列表
    @GET("thm/{uid}/tmpls/part/{linkType}/filter/{group}/")
    Observable<BaseResponse<ThemesWrapper>> getTemplateList(@Path("uid") String uid, @Path("linkType") String linkType, @Path("group") String group, @Query("pg") int page, @Query("type") int type);

    //获取当前打星主题列表
    @GET("thm/{uid}/tmpls/part/{part}/filter/starred/")
    Observable<BaseResponse<ThemesWrapper>> getStarredTemplates(@Path("uid") String uid, @Path("part") String part, @Query("pg") int page, @Query("type") int type);

    //获取已打星的主题ID
    @GET("thm/{uid}/tmpls/part/starred/filter/")
    Observable<BaseResponse<StarredTemplateResponse>> getStarredTemplateIds(@Path("uid") String uid);

    //切换打星主题
    @POST("thm/{uid}/tmpls/part/{part}/filter/{group}/{tmpl_id}/")
    Observable<BaseResponse<StarredTemplateResponse>> toggleStarTemplate(@Path("uid") String uid, @Path("part") int part, @Path("group") String category, @Path("tmpl_id") int tmplId);

    //获取分类主题列表
    @GET("thm/{uid}/tmpls/part/{linkType}/filter/{group}/{cond}")
    Observable<BaseResponse<ThemesWrapper>> getTemplateListByCategory(@Path("uid") String uid, @Path("linkType") String linkType, @Path("group") String group, @Path("cond") String cond, @Query("pg") int page, @Query("type") int type);

    //获取分类打星主题列表
    @GET("thm/{uid}/tmpls/part/{part}/filter/starred/{cond}/")
    Observable<BaseResponse<ThemesWrapper>> getStarredTemplatesByCategory(@Path("uid") String uid, @Path("part") String part, @Path("cond") String cond, @Query("pg") int page, @Query("type") int type);

    //搜索主题列表
    @GET("thm/{uid}/tmpls/part/search/filter/")
    Observable<BaseResponse<ThemesWrapper>> searchTemplates(@Path("uid") String uid, @Query("keyword") String keyword, @Query("pg") int page);

    //获取预设主题列表
    @GET()
    Observable<ResponseBody> getPresetThemeList(@Url String url, @Query("t") int timestamp);

    //应用预设主题
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/theme/part/{part}/")
    Observable<BaseResponse<LinkDetail>> applyTheme(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("themeid") int themeId, @Body RequestBody body);

    //校验账户信息
    @FormUrlEncoded
    @POST("chk/{uid}/op/{op}/")
    Observable<BaseResponse> checkAccount(@Path("uid") String uid, @Path("op") String platform, @Field("relate") String account, @Field("reason") String reason, @Field("rank") int rank, @Field("complexity") int complexity, @Field("device_id") String deviceID);

    //获取链接校验规则
    @GET("https://cdn.sample-host.example/sample-host.example/v1/check/web-check.json")
    Observable<ResponseBody> getLinkCheckRules(@Query("t") int timestamp);

    //添加图片到媒体库
    @FormUrlEncoded
    @POST("plat/{uid}/media/image/op/add/")
    Observable<BaseResponse<ImageMediaWrapper>> addImage2MediaLib(@Path("uid") String uid, @Field("img") String img, @Field("size") String size);

    //添加缩略图到媒体库
    @FormUrlEncoded
    @POST("plat/{uid}/media/thumbnail/op/add/")
    Observable<BaseResponse<ImageMediaWrapper>> addThumbnail2MediaLib(@Path("uid") String uid, @Field("img") String img, @Field("title") String title, @Field("link") String link);

    //添加链接到媒体库
    @FormUrlEncoded
    @POST("plat/{uid}/media/link/op/add/")
    Observable<BaseResponse> addLink2MediaLib(@Path("uid") String uid, @Field("link") String link);

    //获取媒体库链接列表
    @GET("plat/{uid}/media/link/op/list/")
    Observable<BaseResponse<MediaWrapper>> getMediaLibLinkList(@Path("uid") String uid, @Query("pg") int page);

    //获取媒体库图片列表
    @GET("plat/{uid}/media/image/op/list/")
    Observable<BaseResponse<MediaWrapper>> getMediaLibImageList(@Path("uid") String uid, @Query("size") String size, @Query("pg") int page, @Query("limit") int limit);

    //获取媒体丘缩略图列表
    @GET("plat/{uid}/media/thumbnail/op/{op}/")
    Observable<BaseResponse<MediaWrapper>> getMediaLibThumbnailList(@Path("uid") String uid, @Path("op") String op, @Query("type") String type, @Query("query") String query, @Query("pg") int page, @Query("limit") int limit);

    //搜索缩略图
    @GET("plat/{uid}/media/thumbnail/op/search/")
    Observable<BaseResponse<IconListWrapper>> searchThumbnail(@Path("uid") String uid, @Query("query") String query, @Query("pg") int page, @Query("limit") int limit);

    //批量添加链接到媒体库
    @POST("plat/{uid}/media/link/op/batch/")
    Observable<BaseResponse> batchAddLink2MediaLib(@Path("uid") String uid, @Body RequestBody body);

    //获取AWS MediaUrl临时密钥
    @GET("app/s3/upt/token/")
    Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

    /**
     * Same GET as the no-argument overload, plus a 'from' query. A null from drops the query,
     * which makes the request identical to that overload. The POST overload below carries its data
     * in a body sent to the same path.
     */
    @GET("app/s3/upt/token/")
    Observable<BaseResponse<AWSCredentials>> getAWSCredentials(@Query("from") String from);

    // The same credentials, for callers that send the kind of upload as a request body.
    @POST("app/s3/upt/token/")
    Observable<BaseResponse<AWSCredentials>> getAWSCredentials(@Body RequestBody body);

    //获取TIKTOK视频列表
    @GET("plat/{uid}/itgr/tiktok.video/op/list/")
    Observable<BaseResponse<TikTokVideosResp>> getTikTokVideos(@Path("uid") String uid, @Query("id") String authId, @Query("cursor") long cursor);

    /**
     * Looks up specific TikTok videos for one authorised account. authId goes in the 'id' query,
     * and 'ids' is a single string, so several video ids must be packed into that one value by the
     * caller.
     */
    @GET("plat/{uid}/itgr/tiktok.video/op/query/")
    Observable<BaseResponse<TikTokVideosResp>> getSelectedTikTokVideos(@Path("uid") String uid, @Query("id") String authId, @Query("ids") String ids);

    /**
     * Uses the same reply type as getTikTokVideos but takes no cursor, reading from op/latest/
     * instead of the paged op/list/.
     */
    @GET("plat/{uid}/itgr/tiktok.video/op/latest/")
    Observable<BaseResponse<TikTokVideosResp>> getLatestTikTokVideos(@Path("uid") String uid, @Query("id") String authId);
    //获取TIKTOK账号列表
    @GET("plat/{uid}/itgr/tiktok/op/list/")
    Observable<BaseResponse<PaymentProviderWrapper>> getTikTokAccountList(@Path("uid") String uid);

    //获取TIKTOK个人资料
    @GET("plat/{uid}/itgr/tiktok.user/op/info/")
    Observable<BaseResponse<TikTokProfileWrapper>> getTikTokProfile(@Path("uid") String uid, @Query("id") String authId);
    //获取TIKTOK账号授权
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/tiktok/op/info/")
    Observable<BaseResponse<PaymentProvider>> addEditTikTokAccount(@Path("uid") String uid, @Query("id") String authId, @Field("code") String code, @Field("os") String os, @Field("title") String title);
    //删除授权账号
    @DELETE("plat/{uid}/itgr/tiktok/op/info/")
    Observable<BaseResponse> deleteTikTokAccount(@Path("uid") String uid, @Query("id") String authId);
    //添加TIKTOK模块
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.tiktok/part/{part}/")
    Observable<BaseResponse<Component>> editTikTokComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String componentId, @Field("subtype") String subtype, @Field("text") String text);

    /**
     * Part-1 counterpart of editTikTokComponent. That method takes a part and reads a Component;
     * this one posts to service.bio.tiktok and reads a ComponentWrapper. Both send only subtype
     * and text in the form body.
     */
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.tiktok/part/1/")
    Observable<BaseResponse<ComponentWrapper>> editBiolinkTikTokComponent(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId,  @Field("subtype") String subtype, @Field("text") String text);

    /*********************************************************************************/
    /* Domain */
    /*********************************************************************************/
    @GET("dn/{uid}/")
    Observable<BaseResponse<Map<String, List<DomainBean>>>> getUserDomains(@Path("uid") String uid, @Query("country_code") String domain);

    //删除子域名
    @DELETE("dn/{uid}/")
    Observable<BaseResponse> deleteSubdomain(@Path("uid") String uid, @Query("domain") String domain, @Query("record") String record, @Query("domainid") int domainId);

    /**
     * Form POST on the same dn/{uid}/ path that getUserDomains reads and deleteSubdomain deletes
     * from, so the HTTP method alone tells the three apart. 'field' is a form value here. domainid
     * is an Integer, so passing null leaves it out of the body.
     */
    @FormUrlEncoded
    @POST("dn/{uid}/")
    Observable<BaseResponse<DomainBean>> editSubdomain(@Path("uid") String uid, @Field("field") String field, @Field("domain") String domain, @Field("record") String record, @Field("domainid") Integer id);

    /*********************************************************************************/
    /* Conversion */
    /*********************************************************************************/
    //获取Mailchimp信息
    @GET("usr/{uid}/mc/op/info/")
    Observable<BaseResponse<MailchimpModel>> getMailchimpInfo(@Path("uid") String uid);

    //关联线路和Mailchimp
    @FormUrlEncoded
    @POST("usr/{uid}/mc/op/connect/")
    Observable<BaseResponse> connectLink(@Path("uid") String uid, @Field("id") int id, @Field("list_id") String mcListId, @Field("linkid") String linkId);

    //取消关联Mailchimp
    @DELETE("usr/{uid}/mc/op/disconnect/")
    Observable<BaseResponse> disconnectLink(@Path("uid") String uid, @Query("id") int id, @Query("linkid") String linkId, @Query("list_id") String listId);

    //刷新Mailchimp
    @GET("usr/{uid}/mc/op/refresh/")
    Observable<BaseResponse<MailchimpModel>> refreshMailchimpList(@Path("uid") String uid);

    /**
     * Removes the account's Mailchimp authorisation with a bodiless DELETE. Per-link connections
     * are removed separately, through disconnectLink or the advance.mailchimp path.
     */
    @DELETE("usr/{uid}/mc/op/deauth/")
    Observable<BaseResponse> revokeAuthMailchimp(@Path("uid") String uid);

    /**
     * Sends a Mailchimp authorisation code and reads MailchimpModel. 'ops' fills a path segment
     * and 'code' is a query; for example, ops "x" and code "c" give
     * usr/{uid}/mc/os/x/token/key/?code=c.
     */
    @GET("usr/{uid}/mc/os/{ops}/token/key/")
    Observable<BaseResponse<MailchimpModel>> authMailchimp(@Path("uid") String uid, @Path("ops") String ops, @Query("code") String code);
    /**
     * Takes the same arguments and reply type as authMailchimp, but the path starts with app/usr/
     * and ends in token/access/ rather than token/key/.
     */
    @GET("app/usr/{uid}/mc/os/{ops}/token/access/")
    Observable<BaseResponse<MailchimpModel>> getMailchimpInfoByCode(@Path("uid") String uid, @Path("ops") String ops, @Query("code") String code);

    /*********************************************************************************/
    /* Other */
    /*********************************************************************************/
    @GET("app/usr/{uid}/action/rate/")
    Observable<BaseResponse<RateModel>> getRateInfo(@Path("uid") String uid, @Query("os") String op);

    /**
     * Writes to the same app/usr/{uid}/action/rate/ path that getRateInfo reads. getRateInfo sends
     * 'os' as a query, while this method sends it as a form field together with '_v', which
     * carries the caller's rateShowTimes string.
     */
    @FormUrlEncoded
    @POST("app/usr/{uid}/action/rate/")
    Observable<BaseResponse> updateRateInfo(@Path("uid") String uid, @Field("os") String op, @Field("_v") String rateShowTimes);

    /*********************************************************************************/
    /* Music */
    /*********************************************************************************/
    @FormUrlEncoded
    @POST("plat/{uid}/search/music/youtube.channel/")
    Observable<BaseResponse<Map<String, List<YoutubeChannel>>>> searchYoutubeChannel(@Path("uid") String uid, @Field("url") String keyword);

    /**
     * Posts a single 'url' form field and reads a MusicWrapper, the same reply type that
     * fetchMusicInfo and getSpotifyMusic use.
     */
    @FormUrlEncoded
    @POST("plat/{uid}/check/music/info/")
    Observable<BaseResponse<MusicWrapper>> checkMusic(@Path("uid") String uid, @Field("url") String url);

    /**
     * Sends a Music object as the body. Since it is not a RequestBody, the converter installed on
     * the Retrofit instance serializes it. The {platform} segment comes from the 'source'
     * argument; for example, "spotify" gives plat/{uid}/fetch/music/spotify/, which is the fixed
     * path of getSpotifyMusic.
     */
    @POST("plat/{uid}/fetch/music/{platform}/")
    Observable<BaseResponse<MusicWrapper>> fetchMusicInfo(@Path("uid") String uid, @Path("platform") String source, @Body Music music);

    /**
     * Hits the same URL as fetchMusicInfo called with platform "spotify", but as a form post with
     * one 'source' field. The server therefore receives URL-encoded data instead of a converted
     * Music body.
     */
    @FormUrlEncoded
    @POST("plat/{uid}/fetch/music/spotify/")
    Observable<BaseResponse<MusicWrapper>> getSpotifyMusic(@Path("uid") String uid, @Field("source") String url);

    /*********************************************************************************/
    /* Payment */
    /*********************************************************************************/
    //获取付款列表
    @GET("plat/{uid}/itgr/pay.provider/op/list/")
    Observable<BaseResponse<PaymentProviderWrapper>> getPaymentProviderList(@Path("uid") String uid);

    //获取Paypal列表
    @GET("plat/{uid}/itgr/pay.paypal/op/list/")
    Observable<BaseResponse<PaymentProviderWrapper>> getPaypalProviders(@Path("uid") String uid);

    //获取stripe列表
    @GET("plat/{uid}/itgr/pay.stripe/op/list/")
    Observable<BaseResponse<PaymentProviderWrapper>> getStripeProviders(@Path("uid") String uid);

    //通过id删除Paypal提供商
    @DELETE("plat/{uid}/itgr/pay.paypal/op/info/")
    Observable<BaseResponse> deletePaypalProvider(@Path("uid") String uid, @Query("id") String id);

    //添加/修改Paypal提供商
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/pay.paypal/op/info/")
    Observable<BaseResponse> addEditPaypalProvider(@Path("uid") String uid, @Query("id") String id, @Field("title") String title, @Field("api_key") String apiKey, @Field("token") String secretKey);
    //PayPal第三方授权
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/pay.paypal.auth/op/info/")
    Observable<BaseResponse> authPayPal(@Path("uid") String uid, @Query("id") String id, @Field("code") String code);
    //通过merchant id添加Paypal
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/pay.paypal.merchant/op/info/")
    Observable<BaseResponse> addPayPalProviderByMerchantId(@Path("uid") String uid, @Field("title") String title, @Field("merchant_id") String merchantId);
    //校验PayPal merchant id
    @GET()
    Observable<ResponseBody> verifyPayPalMerchantId(@Url String url, @Query("client-id") String clientId, @Query("merchant-id") String merchantId, @Query("vault") boolean vault);
    //校验PayPal Client id
    @GET()
    Observable<ResponseBody> verifyPayPalClientId(@Url String url, @Query("client-id") String clientId);

    //Stripe第三方授权
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/pay.stripe/op/info/")
    Observable<BaseResponse<PaymentProvider>> addEditStripe(@Path("uid") String uid, @Query("id") String id, @Field("api_key") String apiKey, @Field("secret_key") String secretKey, @Field("title") String title);

    //通过id删除Stripe提供商
    @DELETE("plat/{uid}/itgr/pay.stripe/op/info/")
    Observable<BaseResponse> deleteStripeProvider(@Path("uid") String uid, @Query("id") String id);

    //删除第三方授权信息
    @DELETE("plat/{uid}/itgr/provider/op/one/")
    Observable<BaseResponse> deleteAuthInfo(@Path("uid") String uid, @Query("id") String id);

    //更新收款设置
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/pay.set/part/{part}/")
    Observable<ResponseBody> updatePaymentSettings(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Field("region") String region, @Field("currency") String currency, @Field("cy_sym") String cy_sym, @Field("title") String title, @Field("pp_id") String ppId, @Field("type") Integer type, @Field("state") Integer state);

    //后台支付验证
    @FormUrlEncoded
    @POST("pay/{uid}/gpa/verify/")
    Observable<BaseResponse> backendVerifyPayment(@Path("uid") String uid, @Field("data") String data, @Field("signature") String signature, @Field("env") String env, @Field("source") int source, @Field("trail") int trail);

    /*********************************************************************************/
    /* Shopee */
    /*********************************************************************************/
    //通过@Url动态指定请求路径
    @Headers("Content-Type: application/json")  //表示请求头固定header键值对不能省略，@Body表示请求体
    @POST()
    Observable<ShopeeOpenApiResp> callShopeeOpenApi(@Header("Authorization") String authHeader, @Url String url, @Body RequestBody body);
    //校验获得接口信息
    @FormUrlEncoded
    @POST("app/usr/{uid}/shopee/op/auth/")
    Observable<BaseResponse> connectShopee(@Path("uid") String uid, @Field("country_code") String countryCode, @Field("app_id") String appId, @Field("app_secret") String appSecret);
    //解除绑定接口信息
    @DELETE("app/usr/{uid}/shopee/op/deauth/")
    Observable<BaseResponse> disconnectShopee(@Path("uid") String uid);
    //获取shopee信息
    @GET("app/usr/{uid}/shopee/op/info/")
    Observable<BaseResponse<ShopeeAuthInfo>> getShopeeAuthInfo(@Path("uid") String uid);
    //从shopee添加商品
    @POST("bl/{uid}/link/{link_id}/op/service.products/part/{part}/")
    Observable<BaseResponse<Map<String, List<ContentModel>>>> addProductsFromShopee(@Path("uid") String uid, @Path("link_id") String linkId, @Path("part") int part, @Query("id") String templateId, @Body RequestBody body);
    //从shopee导入商品
    @POST("plat/{uid}/itgr/shopee.products/op/batch/")
    Observable<BaseResponse> importProductFromShopee(@Path("uid") String uid, @Body ProductWrapper productWrapper);
    //添加、编辑shopee offer
    @FormUrlEncoded
    @POST("app/usr/{uid}/shopee/op/history/")
    Observable<BaseResponse> addOffer2History(@Path("uid") String uid, @FieldMap() Map<String, Object> fieldMap);
    //删除shopee offer
    @DELETE("app/usr/{uid}/shopee/op/history/")
    Observable<BaseResponse> deleteHistoryOffer(@Path("uid") String uid, @Query("id") int id);
    //分页获取shopee offer历史列表
    @GET("app/usr/{uid}/shopee/op/history/")
    Observable<BaseResponse<ShopeeOfferWrapper>> getHistoryOfferList(@Path("uid") String uid, @Query("type") int type, @Query("pg") int pg);

    /*********************************************************************************/
    /* Shopee Open */
    /*********************************************************************************/
    @POST("plat/{uid}/itgr/shopeeopen.products/op/batch/")
    Observable<BaseResponse> addProductsFromShopeeOpen(@Path("uid") String uid, @Body RequestBody productWrapper);
    /**
     * Pages through the product ids of a Shopee Open package. ppid and provider are queries, and
     * offset is a primitive int, so it is always sent, 0 included.
     * getShopeeOpenProductDetailsWithIds below takes ids as one string under the same ppid and
     * provider queries.
     */
    @GET("plat/{uid}/itgr/shopeeopen.prod/op/ids/")
    Observable<BaseResponse<GetShopeeOpenProductsResponse>> getShopeeOpenProducts(@Path("uid") String uid, @Query("ppid") String productPackageId, @Query("provider") String provider, @Query("offset") int offset);
    /**
     * Reads details for the products listed in a single 'ids' string, under the same ppid and
     * provider pair that getShopeeOpenProducts uses. The results are read into ProductsWrapper.
     */
    @GET("plat/{uid}/itgr/shopeeopen.prod/op/info/")
    Observable<BaseResponse<ProductsWrapper>> getShopeeOpenProductDetailsWithIds(@Path("uid") String uid, @Query("ppid") String productPackageId, @Query("provider") String provider, @Query("ids") String ids);
    // Shopee open API
    @GET("plat/{uid}/itgr/shopee.auth/op/url/")
    Observable<BaseResponse<GetAuthUrlResponse>> getShopeeOpenAuthUrl(@Path("uid") String uid);
    /**
     * Form POST of Shopee Open authorisation data. productPackageId goes in query 'id', and title
     * and code go in the body. shop_id and main_account_id are Integer rather than int, so either
     * is omitted when null.
     */
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/shopee.auth/op/info/")
    Observable<BaseResponse<OAuthResponse>> authShopeeOpen(@Path("uid") String uid, @Query("id") String productPackageId, @Field("title") String title, @Field("code") String code, @Field("shop_id") Integer shopId, @Field("main_account_id") Integer mainAccountId);

    /*********************************************************************************/
    /* Link Dynamic Service */
    /*********************************************************************************/
    //获取标签列表
    @GET("bl/{uid}/labels/a/op/get/")
    Observable<BaseResponse<Map<String, List<LabelModel>>>> getLabels(@Path("uid") String uid);

    //添加/编辑产品标签
    @FormUrlEncoded
    @POST("bl/{uid}/labels/a/op/post/")
    Observable<BaseResponse<LabelModel>> editLabel(@Path("uid") String uid, @Field("id") int labelId, @Field("name") String name, @Field("color") String color);

    //修改用户定义标签
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.label/part/{part}/")
    Observable<BaseResponse> editProductLabel(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String linkType, @Field("labelid") int labelId);

    //删除标签
    @DELETE("bl/{uid}/labels/a/op/del/")
    Observable<BaseResponse> deleteLabel(@Path("uid") String uid, @Query("id") int labelId);

    //获取商品库列表
    @GET("plat/{uid}/itgr/bl.goods.{ptype}/op/list/")
    Observable<BaseResponse<ProductLibraryResponse>> getGoodsList(@Path("uid") String uid, @Path("ptype") String productType, @Query("pg") int pg);

    //获取已连接的商品列表
    @GET("plat/{uid}/itgr/bl.products.{source}/op/list/")
    Observable<BaseResponse<ProductLibraryResponse>> getProducts(@Path("uid") String uid, @Path("source") String source, @Query("source") String filterSource, @Query("pg") int pg);

    //获取已连接的产品详情
    @GET("plat/{uid}/itgr/bl.product/op/info/")
    Observable<BaseResponse<ProductWrapper>> getProductDetail(@Path("uid") String uid, @Query("id") String productId);

    //修改产品描述
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/product.desc/op/one/")
    Observable<BaseResponse> editProductDescription(@Path("uid") String uid, @Query("id") String productId, @Field("description") String description);

    //修改产品信息
    @POST("plat/{uid}/itgr/product.all/op/one/")
    Observable<BaseResponse<ProductWrapper>> updateProductInfo(@Path("uid") String uid, @Query("id") String productId, @Body RequestBody body);

    //获取分页商品内容
    @GET("bl/{uid}/link/{linkId}/op/products/part/{part}/")
    Observable<BaseResponse<ComponentWrapper>> getProductsFromLink(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    //获取特定模块的商品
    @GET("bl/{uid}/link/{linkId}/op/service.goods/part/{part}/")
    Observable<BaseResponse<ComponentWrapper>> getProductsComponentDetails(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String componentId);

    /**
     * Attaches items to a goods component of the given part. The RequestBody has no Content-Type
     * header declared, so the body's own media type is what is sent, and goodsId is the 'id'
     * query. addItemsForBiolinkProduct below does the same on part 1 through
     * service.bio.goods.items.
     */
    @POST("bl/{uid}/link/{linkId}/op/service.goods.items/part/{part}/")
    Observable<BaseResponse> addItemsForLiteSiteProduct(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String goodsId, @Body RequestBody body);

    //精简模式连接商品
    @POST("bl/{uid}/link/{linkId}/op/service.bio.goods.items/part/1/")
    Observable<BaseResponse> addItemsForBiolinkProduct(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String buyButtonId, @Body RequestBody body);

    //手动添加货物
    @POST("plat/{uid}/itgr/manual.products/op/batch/")
    Observable<BaseResponse> addProductManually(@Path("uid") String uid, @Body ProductWrapper productWrapper);

    //通过goods_id删除产品
    @DELETE("plat/{uid}/itgr/bl.product/op/one/")
    Observable<BaseResponse> removeProductFromLibrary(@Path("uid") String uid, @Query("id") String productId);

    //添加产品到产品库
    @POST("plat/{uid}/itgr/bl.product.sync/op/batch/")
    Observable<BaseResponse> syncProducts(@Path("uid") String uid, @Query("id") String sourceId, @Body RequestBody body);

    //获取Link Page内该产品的显示
    @GET("bl/{uid}/link/{linkId}/op/service.product/part/{part}/")
    Observable<BaseResponse<ProductDetail>> getProductInfo(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String componentId, @Query("contentid") String contentId);

    //创建产品模块
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/service.product/part/{part}/")
    Observable<BaseResponse<Component>> updateContentProduct(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part, @Query("id") String pageId, @Query("contentid") String componentId, @Body RequestBody body);

    //获取tikTok shop 授权信息
    @GET("plat/{uid}/itgr/tsp.shopee/op/list/")
    Observable<BaseResponse<ThirdPartyAuthList>> getAuthInfo(@Path("uid") String uid);
    //进行TikTok OAuth授权
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/tsp.auth/op/info/")
    Observable<BaseResponse<OAuthResponse>> authTikTokShop(@Path("uid") String uid, @Query("id") String tspId, @Field("title") String title, @Field("code") String code);
    //同一授权接口，商品库页面按 TikTokShopAuthResponse 读取
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/tsp.auth/op/info/")
    Observable<BaseResponse<TikTokShopAuthResponse>> authTikTokShopForLibrary(@Path("uid") String uid, @Query("id") String tspId, @Field("title") String title, @Field("code") String code);
    //获取TikTok Shop产品列表
    @GET("plat/{uid}/itgr/tsp.products/op/list/")
    Observable<BaseResponse<TikTokShopProductsResponse>> getTikTokShopProductList(@Path("uid") String uid, @Query("id") String tspId, @Query("page_token") String pageToken);
    //获取tikTok shop迁移产品详情
    @GET("plat/{uid}/itgr/tsp.products/op/query/")
    Observable<BaseResponse<ProductWrapper>> getTikTokShopProductDetail(@Path("uid") String uid, @Query("id") String tspId, @Query("prod_id") String prodId);
    //导入商品
    @POST("plat/{uid}/itgr/tsp.products/op/batch/")
    Observable<BaseResponse> importProductsFromTikTok(@Path("uid") String uid, @Body RequestBody productWrapper);
    //获取TIKTOK SHOP模块
    @GET("bl/{uid}/link/{linkId}/op/service.tiktok.shop/part/1/")
    Observable<BaseResponse<TikTokShopDetail>> getTikTokShopDetail(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId);
    //创建完整模式TIKTOK SHOP模块列表项
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.bio.tiktokshop.item/part/1/")
    Observable<BaseResponse<ContentWrapper>> addEditTikTokShopItem(@Path("uid") String uid, @Path("linkId") String linkId, @Query("id") String componentId, @Query("pid") String contentId, @Field("link") String link, @Field("title") String title, @Field("image") String image, @Field("path") String path, @Field("text") String data);

    /*********************************************************************************/
    /* Growth */
    /*********************************************************************************/
    @FormUrlEncoded
    @POST("tmpl/usr/{uid}/m/appl/one/{id}/")
    Observable<BaseResponse> applyForm2Link(@Path("uid") String uid,
                                            @Path("id") String formId,
                                            @Field("linkid") String linkId,
                                            @Field("part") int part);

    /**
     * Deletes one form submission by its integer id in the path. The path starts with share/
     * rather than tmpl/, matching the submission listing and read-marking calls below.
     */
    @DELETE("share/{uid}/submit/del/one/{form_id}/")
    Observable<BaseResponse> deleteFormMsg(@Path("uid") String uid,
                                           @Path("form_id") int id);

    /**
     * Creates a form from a JSON body posted to tmpl/usr/{uid}/m/all/, the same path that
     * getHistoryForms reads with GET. The reply is a bare BaseResponse, so no typed data about the
     * new form is returned.
     */
    @Headers("Content-Type: application/json")
    @POST("tmpl/usr/{uid}/m/all/")
    Observable<BaseResponse> createForm(@Path("uid") String uid, @Body RequestBody body);

    /**
     * Replaces a form's definition with a JSON body. formId is a String path segment here, whereas
     * the submission calls use int ids.
     */
    @Headers("Content-Type: application/json")
    @POST("tmpl/usr/{uid}/m/info/one/{id}/")
    Observable<BaseResponse> updateForm(@Path("uid") String uid, @Path("id") String formId, @Body RequestBody body);

    /**
     * Removes a form definition by its string id. Submissions live under share/ and are removed
     * one by one through deleteFormMsg.
     */
    @DELETE("tmpl/usr/{uid}/m/del/one/{id}/")
    Observable<BaseResponse> deleteForm(@Path("uid") String uid, @Path("id") String formId);

    /**
     * Pages the user's forms into FormListWrapper. The overload that adds a 'type' query reads the
     * same URL into HistoryFormsWrapper, so the number of arguments chooses the parsed shape.
     */
    @GET("tmpl/usr/{uid}/m/all/")
    Observable<BaseResponse<FormListWrapper>> getHistoryForms(@Path("uid") String uid, @Query("pg") int pg);

    // Older FormHistoryModel / FormButtonHistoryModel: same read with a type query.
    @GET("tmpl/usr/{uid}/m/all/")
    Observable<BaseResponse<HistoryFormsWrapper>> getHistoryForms(@Path("uid") String uid, @Query("pg") int pg, @Query("type") int type);

    /**
     * Lists form templates under tmpl/bl/ rather than tmpl/usr/. subtype and pg are primitive
     * ints, so they always appear in the query string.
     */
    @GET("tmpl/bl/{uid}/m/all/")
    Observable<BaseResponse<FormTemplateListWrapper>> getFormTemplateList(@Path("uid") String uid,@Query("subtype") int subtype, @Query("pg") int pg);

    /**
     * Reads one form template by its int id. 'path' is an optional query and is left off the URL
     * when null.
     */
    @GET("tmpl/bl/{uid}/m/info/one/{id}/")
    Observable<BaseResponse<FormsWrapper>> getFormTempDetail(@Path("uid") String uid,@Path("id") int id, @Query("path") String path);

    /**
     * Reads a link part's form settings through op/advance.form.setting. It sends no query and no
     * body, only the three path segments.
     */
    @GET("bl/{uid}/link/{linkId}/op/advance.form.setting/part/{part}/")
    Observable<BaseResponse<FormSettingsResp>> getFormRespSettings(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part);

    /**
     * Lists submissions across the whole account. days is an Integer and the two dates are
     * Strings, so any filter passed as null disappears from the URL. For example, days 7, both
     * dates null and pg 1 give share/{uid}/submit/message/?days=7&pg=1, with queries in
     * declaration order.
     */
    @GET("share/{uid}/submit/message/")
    Observable<BaseResponse<FormsWrapper>> getFormMsgList(@Path("uid") String uid, @Query("days") Integer days, @Query("start_date") String fromDate, @Query("end_date") String toDate, @Query("pg") int pg);

    /**
     * Takes the same filters as getFormMsgList but is scoped to one link by the linkId segment.
     * The same null rules apply to days and the two dates.
     */
    @GET("share/{uid}/link/{linkId}/submit/message/")
    Observable<BaseResponse<FormsWrapper>> getLinkFormMsgList(@Path("uid") String uid, @Path("linkId") String linkId, @Query("days") Integer days, @Query("start_date") String fromDate, @Query("end_date") String toDate, @Query("pg") int pg);

    /**
     * Bodyless POST that marks one submission as read. The id is an int path segment printed in
     * decimal, so 42 gives share/{uid}/submit/read/one/42/.
     */
    @POST("share/{uid}/submit/read/one/{form_id}/")
    Observable<BaseResponse> markMsgHaveRead(@Path("uid") String uid, @Path("form_id") int formId);

    //添加zapier webhook
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/form.zapier/op/add/")
    Observable<BaseResponse<ZapierWrapper>> addZapierWebhook(@Path("uid") String uid, @Field("token") String token);

    //删除zapier webhook
    @DELETE("plat/{uid}/itgr/form.zapier/op/one/")
    Observable<BaseResponse> deleteZapierWebhook(@Path("uid") String uid, @Query("id") int id);

    //连接zapier
    @FormUrlEncoded
    @POST("plat/{uid}/itgr/form.zapier/op/connect/")
    Observable<BaseResponse> connectZapierWebhook(@Path("uid") String uid, @Query("id") int id, @Field("linkid") String linkId);

    //unlink zapier
    @DELETE("plat/{uid}/itgr/form.zapier/op/unlink/")
    Observable<BaseResponse> unlinkZapierWebhook(@Path("uid") String uid, @Query("id") int id);

    //获取zapier webhook列表
    @GET("plat/{uid}/itgr/form.zapier/op/info/")
    Observable<BaseResponse<ZapierListWrapper>> getZapierWebhookList(@Path("uid") String uid);

    //发送测试Webhook
    @FormUrlEncoded
    @POST()
    Observable<ResponseBody> sendTestWebhook(@Url String url, @Field("email") String email, @Field("date") String test_date);

    /**
     * Uses the same path template as getMediaLibThumbnailList, but reads the reply into
     * IconListWrapper and adds a 'region' query that is omitted when null. 'op' picks the final
     * segment; for example, "search" yields plat/{uid}/media/thumbnail/op/search/, the fixed path
     * of searchThumbnail.
     */
    @GET("plat/{uid}/media/thumbnail/op/{op}/")
    Observable<BaseResponse<IconListWrapper>> getThumbnailList(
            @Path("uid") String uid,
            @Path("op") String op,
            @Query("type") String type,
            @Query("query") String query,
            @Query("pg") int pg,
            @Query("limit") int limit,
            @Query("region") String region);

    //获取Twitch缩略图
    @GET()
    Observable<TwitchResp> getTwitchThumbnail(@Url String url, @Header("Authorization") String key, @Header("Client-Id") String cid, @Query("id") String type, @Query("query") String query);

    /**
     * The annotation holds an absolute URL, so this request goes to the Twitch token endpoint
     * regardless of BASE_URL. All three values are query parameters on a bodiless POST, and the
     * reply is parsed straight into TwitchCredentials with no BaseResponse wrapper.
     */
    @POST("https://id.twitch.tv/oauth2/token")
    Observable<TwitchCredentials> getTwitchCredentials(@Query("client_id") String clientID, @Query("client_secret") String secrect, @Query("grant_type") String type);

    //获取tiktok Resp
    @GET("https://www.tiktok.com/oembed")
    Observable<TiktokResp> getTiktokResp(@Query(value = "url", encoded = true) String url);

    //获取Vimeo video
    @GET("https://vimeo.com/api/oembed.json")
    Observable<VimeoModel> getVimeoResp(@Query(value = "url", encoded = true) String url);

    //获取Unsplash图片下载网址
    @GET()
    Observable<ResponseBody> triggeringUnsplashDownload(@Url String url, @Query("client_id") String accessKey);

    //获取搜索Coverr视频
    @GET("https://api.coverr.co/videos")
    Observable<CoverrResp<CoverrVideo>> searchVideos(@Header("Authorization") String cToken, @Query("query") String key, @Query("urls") boolean videoCompressed, @Query("page") int pg);

    //获取coverrCollection
    @GET("https://api.coverr.co/categories")
    Observable<CoverrResp<CoverrCollection>> getCoverrCategories(@Header("Authorization") String cToken, @Query("page") int pg);

    //获取Category下视频
    @GET("https://api.coverr.co/categories/{category_id}/videos")
    Observable<CoverrResp<CoverrVideo>> getVideosInCategory(@Header("Authorization") String cToken, @Path("category_id") String key, @Query("urls") boolean videoCompressed, @Query("page") int pg);

    /*********************************************************************************/
    /* Location */
    /*********************************************************************************/
    @GET("https://pro.ip-api.com/json?key=YOUR_IP_API_KEY")
    Observable<LocationInfo> getLocationInfo();


    /*********************************************************************************/
    /* Chat Button */
    /*********************************************************************************/
    @POST("plat/{uid}/widget/chat/op/apply/")
    Observable<BaseResponse> applyChatButton(@Path("uid") String uid, @Query("id") String chatID, @Query("linkid") String linkID, @Body ChatButtonContent postBody);

    /**
     * Updates a chat button's style at account level, keyed by the 'id' query. The body is a
     * RequestBody with no fixed Content-Type. applyChatButton just above instead passes a
     * ChatButtonContent object, which the Retrofit converter serializes.
     */
    @POST("plat/{uid}/widget/chat/op/style/")
    Observable<BaseResponse<ChatButtonRemote>> addEditChatButtonStyle(@Path("uid") String uid, @Query("id") String chatID, @Body RequestBody postBody);

    /**
     * Greeting counterpart of addEditChatButtonStyle, with the same arguments and the same
     * ChatButtonRemote reply; only the op/greet segment differs.
     */
    @POST("plat/{uid}/widget/chat/op/greet/")
    Observable<BaseResponse<ChatButtonRemote>> addEditChatButtonGreeting(@Path("uid") String uid, @Query("id") String chatID, @Body RequestBody postBody);

    /**
     * Button-list counterpart of the style and greeting calls. All three send chatID as the 'id'
     * query and a caller-built RequestBody, and read ChatButtonRemote.
     */
    @POST("plat/{uid}/widget/chat/op/buttons/")
    Observable<BaseResponse<ChatButtonRemote>> addEditChatButtonList(@Path("uid") String uid, @Query("id") String chatID, @Body RequestBody postBody);

    //获取Chat按钮列表
    @GET("plat/{uid}/widget/chat/op/list/")
    Observable<BaseResponse<ChatButtonListWrapper>> getChatButtonList(@Path("uid") String uid);

    //删除Chat按钮
    @DELETE("plat/{uid}/widget/chat/op/info/")
    Observable<BaseResponse> deleteChatButton(@Path("uid") String uid, @Query("id") String chatID);

    /**
     * Pages links for the chat button from bl/{uid}/link/a/op/links.widget.chat/. 'part' is a
     * String here, so a null part drops that query, while the int pg is always sent.
     */
    @GET("bl/{uid}/link/a/op/links.widget.chat/")
    Observable<BaseResponse<LinksWrapper>> getLinksForChatButton(@Path("uid") String uid, @Query("part") String part, @Query("pg") int pg);

    /*********************************************************************************/
    /* Calls of older screens (site pages, lite site, statistics, Qiniu uploads) */
    /*********************************************************************************/

    //添加页面内容
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.content/part/{part}/")
    Observable<BaseResponse<ContentTypeModel>> createContent(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                           @Query("id") String contentId, @Query("pageid") String pageId,
                                                           @Field("type") int type, @Field("subtype") String subtype);

    //修改页面文本内容
    @FormUrlEncoded
    @POST("bl/{uid}/link/{linkId}/op/service.text/part/{part}/")
    Observable<BaseResponse<ContentTypeModel>> updateContentText(@Path("uid") String uid, @Path("linkId") String linkId, @Path("part") int part,
                                                               @Query("id") String contentId, @Query("pageid") String pageId,
                                                               @Field("title") String title, @Field("subtitle") String subtitle, @Field("desc") String desc,
                                                               @Field("align") String align, @Field("subtype") String subtype);

    /**
     * Saves a component's custom style; the JSON body carries the style. linkKey is the link id
     * path segment, partId the component and linkId the page it belongs to.
     */
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/link/{linkId}/op/cmpt.custom/part/{part}/")
    Observable<BaseResponse> customCmpt(@Path("uid") String uid, @Path("linkId") String linkKey, @Path("part") int part,
                                        @Query("id") String contentId, @Query("pageid") String pageId, @Body RequestBody body);

    //获取历史按钮
    @GET("bl/{uid}/btn.history/a/op/get/")
    Observable<BaseResponse<ButtonWrapper>> getBioLinkHistoryButtons(@Path("uid") String uid, @Query("pg") int pg);

    //删除历史按钮
    @DELETE("bl/{uid}/btn.history/a/op/del/")
    Observable<BaseResponse> deleteBioHistoryButton(@Path("uid") String uid, @Query("id") String ids);

    /**
     * Sets the lite-site logo image, name and tab position (field "tabinfo").
     */
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse> editLogo(@Path("uid") String uid, @Path("linkId") String linkId, @Field("logo") String logo,
                                      @Field("name") String name, @Field("tab_position") int tabPosition, @Query("field") String field);

    //修改Tab链接
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse> editTabLink(@Path("uid") String uid, @Path("linkId") String linkId, @Field("id") String id,
                                         @Field("link") String link, @Query("field") String field);

    //修改Tab文本
    @FormUrlEncoded
    @POST("bl/{uid}/{linkId}/op/service/")
    Observable<BaseResponse<ContentTypeModel>> editTabText(@Path("uid") String uid, @Path("linkId") String linkId, @Query("pid") String pageId,
                                                         @Field("id") String id, @Field("title") String title, @Field("text") String text,
                                                         @Query("field") String field);

    //调整内容顺序
    @Headers("Content-Type: application/json")
    @POST("bl/{uid}/{linkId}/op/order/")
    Observable<BaseResponse> orderContent(@Path("uid") String uid, @Path("linkId") String linkId, @Body RequestBody body,
                                          @Query("field") String field, @Query("from") String from);

    //按钮点击统计
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/buttons/data/days/{days}/")
    Observable<BaseResponse<Map<String, List<ButtonEntity>>>> getLinkStatistics(@Path("uid") String uid, @Path("linkId") String linkId, @Path("days") int days);

    //商品点击统计
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/products/data/days/{days}/")
    Observable<BaseResponse<Map<String, List<WebProductModel>>>> getProductStatistics(@Path("uid") String uid, @Path("linkId") String linkId, @Path("days") int days);

    //Tab点击统计
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/tabs/data/days/{days}/")
    Observable<BaseResponse<Map<String, List<ContentTypeModel>>>> getTabStatistics(@Path("uid") String uid, @Path("linkId") String linkId, @Path("days") int days);

    //获取七牛上传凭证
    @GET("app/qiniu/upt/token/")
    Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();

    //上传图标到媒体库
    @FormUrlEncoded
    @POST("plat/{uid}/media/thumbnail/op/add/")
    Observable<BaseResponse> uploadIcon(@Path("uid") String uid, @Field("img") String img, @Field("title") String title, @Field("link") String link);

    //获取主题列表
    @GET("thm/{uid}/themes/part/{linkType}/")
    Observable<BaseResponse<ThemesWrapper>> getThemeList(@Path("uid") String uid, @Path("linkType") int linkType, @Query("type") Integer type, @Query("pg") int page);

    //获取TikTok与TikTok Shop授权
    @GET("plat/{uid}/itgr/tsp.tiktok/op/list/")
    Observable<BaseResponse<TikTokAuthInfo>> getTikTokAuthInfo(@Path("uid") String uid);
}
