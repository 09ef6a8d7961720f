/*
 * Gives the button history screen its network calls. Each method obtains the Api service from the
 * repository manager and returns its Observable, forwarding arguments in order. Listing is paged
 * by page and deleting goes by button id. Four add methods post a caller-built RequestBody
 * unchanged to different Api endpoints, depending on whether the target is a link, a buy-button
 * content, a graphic-links component or a bio component.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ButtonHistoryContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class ButtonHistoryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ButtonHistoryContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchButtons(uid: String, page: Int): Observable<BaseResponse<ButtonWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getButtonHistoryList(uid, page)
    }

    /**
     * The result is typed BaseResponse<*>, so subscribers can inspect the response but get no
     * typed payload from it.
     */
    override fun deleteButton(uid: String, btnId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).deleteButtonHistory(uid, btnId)
    }

    /**
     * contentId may be null and is passed on as given.
     */
    override fun addBuyButtons(
        uid: String,
        linkId: String,
        contentId: String?,
        requestBody: RequestBody
    ): Observable<BaseResponse<ButtonWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addBuyButtonFromHistory(uid, linkId, contentId, requestBody)
    }

    /**
     * This overload is picked by its six arguments, including part and a nullable pageId, and goes
     * to addButtonFromHistory. The four-argument overload below goes to addBioButtonFromHistory
     * instead, so changing the argument list changes which endpoint is called.
     */
    override fun addButtons(
        uid: String,
        linkId: String,
        part: Int,
        contentId: String,
        pageId: String?,
        requestBody: RequestBody
    ): Observable<BaseResponse<ButtonWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addButtonFromHistory(uid, linkId, part, contentId, pageId, requestBody)
    }

    /**
     * Returns a ComponentWrapper rather than the ButtonWrapper the other add calls return.
     */
    override fun addGraphicLinks(
        uid: String,
        linkId: String,
        cmptId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addGraphicLinks(uid, linkId, cmptId, requestBody)
    }

    override fun addButtons(
        uid: String,
        linkId: String,
        cmptId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<ButtonWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addBioButtonFromHistory(uid, linkId, cmptId, requestBody)
    }
}
