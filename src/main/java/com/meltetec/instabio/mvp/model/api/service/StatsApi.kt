/*
 * Declares the Retrofit endpoints for link analytics; Retrofit builds the implementation, and each
 * method returns an RxJava Observable that sends its request only when subscribed. Every method
 * carries the "Domain-Name: anl" header, and paths are relative, so they resolve against the
 * configured base URL. The newer endpoints under anl/{uid}/lnk/{linkId}/ take days as a String
 * path segment and usually a part query. The older ones under anl/{uid}/{linkId}/ take days as an
 * Int query instead. Most responses are wrapped in BaseResponse, but two return a raw ResponseBody
 * that the caller must parse.
 */
package com.meltetec.instabio.mvp.model.api.service

import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LocationResp
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse
import com.meltetec.instabio.mvp.model.entity.PVStatsResponse
import com.meltetec.instabio.mvp.model.entity.StatsResp
import com.meltetec.instabio.mvp.model.entity.SubscriberWrapper
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp
import com.meltetec.instabio.mvp.model.entity.TotalModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 统计接口
 */
interface StatsApi {

    /**
     * Retrofit URL-encodes each path value, so uid "u1", linkId "l2" and days "7" give
     * anl/u1/lnk/l2/source/data/days/7/. There is no part query here, and the data is a map from
     * string keys to integer counts.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/source/data/days/{days}/")
    fun getSourceStats(@Path("uid") uid: String, @Path("linkId") linkId: String,
                       @Path("days") days: String
    ): Observable<BaseResponse<MutableMap<String, Int>>>

    /**
     * Has the same shape as getSourceStats but uses the device segment: no part query, and a
     * String-to-Int map as the result.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/device/data/days/{days}/")
    fun getDeviceStats(@Path("uid") uid: String, @Path("linkId") linkId: String,
                       @Path("days") days: String
    ): Observable<BaseResponse<MutableMap<String, Int>>>

    /**
     * part is appended as ?part=…, so part 2 gives …/location/data/days/7/?part=2. It returns the
     * same LocationResp type as getQRCodeLocationStats.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/location/data/days/{days}/")
    fun getLocationStats(@Path("uid") uid: String, @Path("linkId") linkId: String,
                         @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<LocationResp>>

    /**
     * The body comes back unparsed, so the caller decodes it and should close it after reading.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/subscribers/data/days/{days}/")
    fun getSubscribersOverview(@Path("uid") uid: String, @Path("linkId") linkId: String,
                               @Path("days") days: String, @Query("part") part: Int
    ): Observable<ResponseBody>

    /**
     * The segment "subs.4down" is sent literally, dot included. The response is decoded as a
     * SubscriberWrapper.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/subs.4down/data/days/{days}/")
    fun getSubscribersDetail(@Path("uid") uid: String, @Path("linkId") linkId: String,
                             @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<SubscriberWrapper>>

    /**
     * 链接、产品数据统计
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/{productType}/data/days/{days}/")
    fun getProductsStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("productType") productType: String,
        @Path("days") days: String,
        @Query("part") part: Int
    ): Observable<BaseResponse<StatsResp>>

    /**
     * Returns StatsResp, the same type as getProductsStats, getLinkStats and getGraphicLinkStats,
     * so one parser can serve them all.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/social/data/days/{days}/")
    fun getSocialStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String,
        @Query("part") part: Int
    ): Observable<BaseResponse<StatsResp>>

    /**
     * 单个链接Click Overview概览
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/clicks/data/days/{days}/")
    fun getNewClickOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<NewPVStatsResponse>>

    /**
     * 单个链接Page views概览
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/visits/data/days/{days}/")
    fun getNewVisitOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<NewPVStatsResponse>>

    /**
     * 获取单个链接数据统计 click数/view数
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/overview-total/data/days/{days}/")
    fun getNewOverviewTotal(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<MutableMap<String, TotalModel>>>

    /**
     * 获取page view和visits数据
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/{linkId}/visits/data/")
    fun getVisitOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Query("days") days: Int
    ): Observable<BaseResponse<PVStatsResponse>>

    /**
     * 获取独立访客数据，与getVisitOverview同一格式
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/{linkId}/users/data/")
    fun getUserOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Query("days") days: Int
    ): Observable<BaseResponse<PVStatsResponse>>

    /**
     * 获取点击数据，与getVisitOverview同一格式
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/{linkId}/clicks/data/")
    fun getClickOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Query("days") days: Int
    ): Observable<BaseResponse<PVStatsResponse>>

    /**
     * 获取所选天数内的用户数、访问数、点击数
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/{linkId}/overview-total/data/")
    fun getOverviewTotal(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Query("days") days: Int
    ): Observable<BaseResponse<TotalModel>>


    /**
     * Builds the same URL as getProductsStats called with productType "links".
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/links/data/days/{days}/")
    fun getLinkStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String,
        @Query("part") part: Int
    ): Observable<BaseResponse<StatsResp>>

    /**
     * Builds the same URL as getProductsStats called with productType "graphic".
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/graphic/data/days/{days}/")
    fun getGraphicLinkStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String,
        @Query("part") part: Int
    ): Observable<BaseResponse<StatsResp>>

    /**
     * This is the only POST in the interface; it sends no body and uses a different path,
     * anl/prmt/{uid}/dscv/one/{linkId}/op/share/. The payload type is Nothing, so callers can use
     * only the response's status fields.
     */
    @Headers("Domain-Name: anl")
    @POST("anl/prmt/{uid}/dscv/one/{linkId}/op/share/")
    fun countShare(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String
    ): Observable<BaseResponse<Nothing>>

    /**
     * Shares SystemStatisticsResp with getSystemStats; only the segment differs ("qr.system"
     * versus "system").
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/qr.system/data/days/{days}/")
    fun getQRCodeSystemStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<SystemStatisticsResp>>

    /**
     * Uses the non-QR counterpart of getQRCodeSystemStats, with the same parameters and response
     * type.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/system/data/days/{days}/")
    fun getSystemStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<SystemStatisticsResp>>

    /**
     * Uses the QR counterpart of getLocationStats and returns the same LocationResp.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/qr.location/data/days/{days}/")
    fun getQRCodeLocationStats(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Path("days") days: String, @Query("part") part: Int
    ): Observable<BaseResponse<LocationResp>>

    /**
     * days is fixed to "all" in the path, so there is no days parameter. Like
     * getSubscribersOverview, the raw body is left to the caller.
     */
    @Headers("Domain-Name: anl")
    @GET("anl/{uid}/lnk/{linkId}/qr.total/data/days/all/")
    fun getQRCodeOverview(
        @Path("uid") uid: String,
        @Path("linkId") linkId: String,
        @Query("part") part: Int
    ): Observable<ResponseBody>
}
