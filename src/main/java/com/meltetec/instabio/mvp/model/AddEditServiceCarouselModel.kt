/*
 * Wraps the list-level calls of a service carousel: deleting one item, reordering items and
 * updating a button's settings. Each call goes through the Api Retrofit service from BaseModel's
 * repository manager. Every method only passes its arguments through and returns the server's
 * Observable, with no validation or mapping, so the presenter decides when to subscribe and how to
 * handle failure.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class AddEditServiceCarouselModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AddEditServiceCarouselContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The return type is BaseResponse<*>, so the payload type is not fixed and callers can rely
     * only on the response wrapper itself.
     */
    override fun deleteServiceItem(
        uid: String,
        linkId: String,
        part: Int,
        itemId: String, cmptId: String
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, itemId, cmptId)
    }

    /**
     * The new order arrives as a prebuilt RequestBody that this method neither builds nor
     * inspects. The caller owns its format and content type.
     */
    override fun orderServiceItems(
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
     * Unlike the carousel item model's button call, settingsJson must be non-null here and no
     * separate sub JSON is sent.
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
