/*
 * Sends carousel edits to the server. One method updates a carousel component's link, title,
 * description and button text. The other updates a button inside it with its type, subtype,
 * settings JSON, basic JSON and state. Both fetch the Api service from the repository manager on
 * each call and return its Observable without changing arguments or results.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CarouselBasicInfoModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CarouselBasicInfoContract.Model {

    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mGson : Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All four text fields are nullable and forwarded unchanged, so callers can pass null for any
     * of them; the model adds no defaults.
     */
    override fun updateCarouselBasicInfo(
        uid: String,
        linkId: String,
        componentId: String,
        link: String?,
        title: String?,
        desc: String?,
        buttonText: String?
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateCarouselBasicInfo(uid, linkId, componentId, link, title, desc, buttonText)
    }

    /**
     * settingsJson may be null but basicJson may not. Both must arrive as JSON text the caller has
     * already serialized, since this method sends them as plain Strings.
     */
    override fun updateCarouselButtonBasic(
        uid: String,
        linkId: String,
        buttonId: String,
        componentId: String,
        buttonType: Int,
        buttonSubtype: Int,
        settingsJson: String?,
        basicJson: String,
        buttonState: Int
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateCarouselButtonBasic(uid, linkId, buttonId, componentId, buttonType, buttonSubtype, settingsJson, basicJson, buttonState)
    }
}
