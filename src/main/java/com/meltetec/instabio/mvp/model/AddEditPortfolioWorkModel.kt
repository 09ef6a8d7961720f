/*
 * Supports the portfolio work editor by saving a carousel work item, saving a carousel button item
 * and fetching AWS credentials. Every method obtains the Api Retrofit service from the repository
 * manager and returns its Observable unsubscribed. Nothing is sent until a subscriber arrives, and
 * no state is held between calls.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditPortfolioWorkModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditPortfolioWorkContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Among the content fields only image is required; workId, link, title and buttonText may be
     * null and are forwarded without checks.
     */
    override fun addEditPortfolioCarouselWork(uid: String, linkId: String, workId: String?, componentId: String, link: String?, title: String?, buttonText: String?, image: String): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditPortfolioCarouselWork(
                uid, linkId, workId, componentId, link, title, buttonText, image
        )
    }

    /**
     * Uses the same argument list and endpoint as the method of this name in
     * AddEditCarouselVideoModel.
     */
    override fun addEditCarouselButtonItem(uid: String, linkId: String, buttonId: String, componentId: String, buttonType: Int, buttonSubtype: Int, settingsJson: String?, subJson: String, buttonState: Int): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditCarouselButtonItem(
                uid, linkId, buttonId, componentId, buttonType, buttonSubtype, settingsJson, subJson, buttonState
        )
    }

    /**
     * Takes no uid or other argument; the credentials come from the awsCredentials property of the
     * Api service.
     */
    override fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).awsCredentials
    }
}
