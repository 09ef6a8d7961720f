/*
 * Supports the feed button editor: one call looks up YouTube channels for a URL, and the other
 * saves the button's settings. Both get the Api Retrofit service from the repository manager and
 * return its Observable unsubscribed, leaving threading and error handling to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditFeedButtonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditFeedButtonContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The result maps each string key to a list of channels; an empty map or list is handed back
     * untouched because this method does not inspect it.
     */
    override fun searchYoutubeChannel(uid: String, url: String): Observable<BaseResponse<Map<String, List<YoutubeChannel>>>> {
       return mRepositoryManager.obtainRetrofitService(Api::class.java).searchYoutubeChannel(uid, url)
    }

    /**
     * Unlike the carousel button call, settingsJson is required here and no sub JSON string is
     * sent.
     */
    override fun updateButtonSettings(uid: String, linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(
                uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState
        )
    }
}
