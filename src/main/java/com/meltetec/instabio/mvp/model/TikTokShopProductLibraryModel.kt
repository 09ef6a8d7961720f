/*
 * Activity-scoped model that turns the product library screen's data requests into Retrofit calls.
 * Each method gets the Api service from the repository manager and returns its Observable
 * unchanged, so the caller handles subscription and threading. Dagger builds it through the
 * constructor, then sets the Gson and Application fields.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokAuthInfo
import com.meltetec.instabio.mvp.model.entity.TikTokShopAuthResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TikTokShopProductLibraryModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TikTokShopProductLibraryContract.Model {
    /**
     * Field-injected after construction, so it cannot be read inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing to the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All four arguments go to the endpoint as given, nulls included; no request is sent until the
     * returned Observable is subscribed.
     */
    override fun authTikTokShop(uid: String, providerId: String?, title: String?, code: String): Observable<BaseResponse<TikTokShopAuthResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).authTikTokShopForLibrary(uid, providerId, title, code)
    }

    /**
     * Same pattern as above, with only the uid sent.
     */
    override fun getTikTokAuthInfo(uid: String): Observable<BaseResponse<TikTokAuthInfo>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getTikTokAuthInfo(uid)
    }
}
