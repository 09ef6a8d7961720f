/*
 * Manages a user's TikTok Shop authorisation records: reading them, deleting one by provider id,
 * and creating or updating one from an auth code. All three calls go straight to the Retrofit Api
 * service from the injected repository manager and return Observables. Subscribing and any
 * follow-up refresh are left to the presenter.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopAuthManageContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TikTokShopAuthManageModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    TikTokShopAuthManageContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getAuthInfo(uid)
    }

    override fun deleteAuthInfo(uid: String, providerId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteAuthInfo(uid, providerId)
    }

    /**
     * code is required, while providerId and title may be null. All four arguments are passed in
     * the order the Api method takes them, and three of them are Strings, so reordering parameters
     * here would swap values without any compile error.
     */
    override fun authTikTokShop(
        uid: String,
        providerId: String?,
        title: String?,
        code: String,
    ): Observable<BaseResponse<OAuthResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .authTikTokShop(uid, providerId, title, code)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
