/*
 * Forwards the add-or-edit requests of a service carousel item screen to the Api Retrofit service,
 * and also fetches AWS credentials. Each method takes the Api proxy from BaseModel's repository
 * manager and returns that proxy's Observable unchanged. Subscription, threading and error
 * handling are left to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dagger scope: one instance is shared within the activity's component.
 */
@ActivityScope
class AddEditServiceCarouselItemModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AddEditServiceCarouselItemContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Every argument is forwarded by position, and most are Strings, so a swapped pair would still
     * compile but send the wrong data. Nullable values such as itemId are passed on as null rather
     * than filled in.
     */
    override fun addEditServiceCarouselItem(
        uid: String,
        linkId: String,
        itemId: String?,
        componentId: String,
        link: String?,
        title: String?,
        subtitle: String?,
        buttonText: String?,
        image: String
    ): Observable<BaseResponse<ContentWrapper>> {
        // The trailing argument is always the fixed string "manual", and callers cannot choose it.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditServiceCarouselItem(
                uid,
                linkId,
                itemId,
                componentId,
                link,
                title,
                subtitle,
                buttonText,
                image,
                "manual"
            )
    }

    override fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getAWSCredentials()
    }

    /**
     * buttonType, buttonSubtype and buttonState are sent as plain Ints, and settingsJson may be
     * null while subJson may not. Nothing here checks any of these values.
     */
    override fun addEditCarouselButtonItem(
        uid: String,
        linkId: String,
        buttonId: String,
        componentId: String,
        buttonType: Int,
        buttonSubtype: Int,
        settingsJson: String?,
        subJson: String,
        buttonState: Int
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditCarouselButtonItem(
                uid, linkId, buttonId, componentId, buttonType,
                buttonSubtype, settingsJson, subJson, buttonState
            )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
