/*
 * Fetches one page of TikTok videos for a user and provider through Api and hands back the
 * Retrofit Observable as it is, leaving scheduling and error handling to the subscriber. Nothing
 * is cached, so each subscription sends its own request.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SelectTikTokVideosModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager),
    SelectTikTokVideosContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getTikTokVideos(
        uid: String,
        providerId: String,
        cursor: Long
    ): Observable<BaseResponse<TikTokVideosResp>> {
        // The cursor is forwarded unchanged and not stored, so any paging state must be kept by
        // the caller between calls.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getTikTokVideos(uid, providerId, cursor)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
