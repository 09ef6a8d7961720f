/*
 * Serves a presave settings screen with two Retrofit Api calls: saving a button's settings, and
 * fetching music for a uid and a source string. Both return the Api's Observable without
 * scheduling, so the presenter decides threads and error handling.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.PresaveSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.MusicWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PresaveSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PresaveSettingsContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The caller must serialize settingsJson beforehand, since no encoding happens here. The
     * updated ContentWrapper comes back inside BaseResponse.
     */
    override fun updateButtonSettings(
        uid: String, linkId: String, buttonId: String,
        componentId: String, type: Int, subtype: Int,
        settingsJson: String, buttonState: Int
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }

    /**
     * source is forwarded verbatim as the second argument of getSpotifyMusic.
     */
    override fun getSpotifyMusic(uid: String, source: String): Observable<BaseResponse<MusicWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getSpotifyMusic(uid, source)
    }
}
