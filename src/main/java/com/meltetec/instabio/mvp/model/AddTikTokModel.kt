/*
 * Supplies the TikTok screen's presenter with its network calls. Each method fetches the Api
 * service from the injected repository manager and returns that service's Observable, passing its
 * arguments on in the same order. The model keeps no state between calls and does no checks,
 * parsing or threading. Result handling, errors and scheduling are left to whoever subscribes.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddTikTokContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped, so Dagger hands out one instance per activity component that requests it.
 */
@ActivityScope
class AddTikTokModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddTikTokContract.Model {
    /**
     * Both fields are set by field injection after construction, so reading either lateinit field
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mGson : Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getTikTokAccountList(uid)
    }

    /**
     * videoIds is a single String, so if several ids are meant, the caller must already have
     * joined them before this call.
     */
    override fun getSelectedTikTokVideos(
        uid: String,
        providerId: String,
        videoIds: String
    ): Observable<BaseResponse<TikTokVideosResp>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getSelectedTikTokVideos(uid, providerId, videoIds)
    }

    override fun updateButtonSettings(
        uid: String,
        linkId: String,
        buttonId: String,
        componentId: String,
        type: Int,
        subtype: Int,
        settingsJson: String,
        buttonState: Int
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }

    /**
     * Unlike updateButtonSettings, subtype is a String here and goes out unchanged, so callers
     * pass its text form rather than an Int.
     */
    override fun editBiolinkTikTokComponent(
        uid: String,
        linkId: String,
        componentId: String,
        subtype: String,
        contentJson: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).editBiolinkTikTokComponent(uid, linkId, componentId, subtype, contentJson)
    }

    /**
     * accountId, code and title may be null and are forwarded as they are. The model supplies no
     * defaults, so how a missing value is treated is up to the Api method.
     */
    override fun addEditTikTokAccount(
        uid: String,
        accountId: String?,
        code: String?,
        os: String,
        title: String?
    ): Observable<BaseResponse<PaymentProvider>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditTikTokAccount(uid, accountId, code, os, title)
    }

    /**
     * This differs from editBiolinkTikTokComponent by the extra part argument and by returning a
     * bare Component instead of a ComponentWrapper. Callers must pick the variant whose response
     * type they expect.
     */
    override fun editTikTokComponent(
        uid: String,
        linkId: String,
        part: Int,
        componentId: String,
        subtype: String,
        contentJson: String
    ): Observable<BaseResponse<Component>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).editTikTokComponent(uid, linkId, part, componentId, subtype, contentJson)
    }

    override fun getLatestTikTokVideos(
        uid: String,
        providerId: String
    ): Observable<BaseResponse<TikTokVideosResp>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getLatestTikTokVideos(uid, providerId)
    }
}
