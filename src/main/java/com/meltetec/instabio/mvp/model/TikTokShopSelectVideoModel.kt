/*
 * Backs the TikTok video picker screen with three network calls: listing the user's linked TikTok
 * accounts, adding or editing one, and paging through a chosen account's videos. Each method gets
 * the Api Retrofit service from the repository manager and returns its Observable untouched, so
 * threading, subscription and error handling are left to the caller. The scope annotation gives
 * one instance per activity component.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TikTokShopSelectVideoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TikTokShopSelectVideoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getTikTokAccountList(uid)
    }

    /**
     * accountId, code and title may be null and go to the service as given, while os is required.
     */
    override fun addEditTikTokAccount(
        uid: String,
        accountId: String?,
        code: String?,
        os: String,
        title: String?
    ): Observable<BaseResponse<PaymentProvider>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditTikTokAccount(uid, accountId, code, os, title)
    }

    /**
     * providerId picks the account, and cursor is passed straight through for paging.
     */
    override fun getTikTokVideos(
        uid: String,
        providerId: String,
        cursor: Long,
    ): Observable<BaseResponse<TikTokVideosResp>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getTikTokVideos(uid, providerId, cursor)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
