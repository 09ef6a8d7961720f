/*
 * Backs the carousel screen that adds or edits video items and button items. Each method fetches
 * the Api Retrofit service from the repository manager, forwards its arguments untouched and
 * returns the Observable unsubscribed. The caller subscribes and receives the updated
 * ContentWrapper, and no state is kept between calls.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditCarouselVideoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditCarouselVideoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null itemId or title is forwarded as null without any check; this method never branches on
     * either value.
     */
    override fun addEditVideoCarouselItem(uid: String, linkId: String, itemId: String?, componentId: String, link: String, title: String?, platform: String): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditVideoCarouselItem(
                uid, linkId, itemId, componentId, link, title, platform)
    }

    /**
     * settingsJson may be null but subJson may not; both are passed as plain strings and are never
     * parsed or validated here.
     */
    override fun addEditCarouselButtonItem(uid: String, linkId: String, buttonId: String, componentId: String, buttonType: Int, buttonSubtype: Int, settingsJson: String?, subJson: String, buttonState: Int): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditCarouselButtonItem(
                uid, linkId, buttonId, componentId, buttonType, buttonSubtype, settingsJson, subJson, buttonState
        )
    }
}
