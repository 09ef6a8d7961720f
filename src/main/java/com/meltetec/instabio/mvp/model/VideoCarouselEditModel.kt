/*
 * Sends edits to a video carousel component: deleting one video, reordering the videos and saving
 * a button's settings. Deletion and reordering go to the generic deleteSubContent and
 * orderSubContent endpoints of the Api service, so the carousel is identified only by linkId, part
 * and its component id. Every method returns the service's Observable without transforming it.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class VideoCarouselEditModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VideoCarouselEditContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * itemId and then cmptId are passed in that order to the same deleteSubContent endpoint that
     * WishlistSettingsModel uses for wishes.
     */
    override fun deleteCarouselVideo(
        uid: String,
        linkId: String,
        part: Int,
        itemId: String,
        cmptId: String
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, itemId, cmptId)
    }

    /**
     * requestBody must already hold the encoded new order, because this model does no
     * serialization.
     */
    override fun orderCarouselVideos(
        uid: String,
        linkId: String,
        part: Int,
        cmptId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, cmptId, requestBody)
    }

    /**
     * settingsJson is sent as an already-built string, so the caller serializes the settings.
     * type, subtype and buttonState are plain ints forwarded unchanged.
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
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
