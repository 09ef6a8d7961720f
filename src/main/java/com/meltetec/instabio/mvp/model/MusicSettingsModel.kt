/*
 * Wraps the music-settings network calls for one activity. Each method fetches the Retrofit Api
 * service from the repository manager and returns that call's Observable unchanged, with no
 * caching, mapping or threading. Subscription and scheduling are left to the caller. Dagger builds
 * the model with the repository manager through the constructor, then fills the Gson and
 * Application fields.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.MusicSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.Music
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MusicSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MusicSettingsContract.Model {

    /**
     * Field-injected after the constructor runs, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Releases nothing beyond what BaseModel.onDestroy does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun checkMusic(uid: String, url: String): Observable<BaseResponse<MusicWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).checkMusic(uid, url)
    }

    override fun fetchMusicInfo(uid: String, platform: String, music: Music): Observable<BaseResponse<MusicWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).fetchMusicInfo(uid, platform, music)
    }

    /**
     * 修改子组件的 settings 设置
     */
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
        // settingsJson goes to the API exactly as the caller built it; nothing here serializes or
        // checks it.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }

}
