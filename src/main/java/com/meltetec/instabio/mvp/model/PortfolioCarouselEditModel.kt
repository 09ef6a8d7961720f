/*
 * Sends edits of a portfolio carousel component to the Retrofit Api: deleting one work, reordering
 * the works, and saving button settings. Each method obtains the Api service from the repository
 * manager and returns its Observable unchanged. The presenter subscribes and handles the results.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class PortfolioCarouselEditModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PortfolioCarouselEditContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards to the Api's deleteSubContent with the arguments in the same order. The
     * star-projected BaseResponse gives the caller no typed payload.
     */
    override fun deletePortfolioWork(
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
     * The new order travels in requestBody, which the caller must build; this method only forwards
     * it with the ids to orderSubContent.
     */
    override fun orderPortfolioWorks(
        uid: String,
        linkId: String,
        part: Int,
        cmptId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, cmptId, requestBody)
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
        // Same Api call and argument order as in PresaveSettingsModel; settingsJson goes through
        // as an already serialized string.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }
}
