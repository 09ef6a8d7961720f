/*
 * Wraps three Api calls for one component: loading its details, deleting one of its sub-items and
 * reordering its sub-items. Each method gets the Api service from the repository manager and
 * returns the Retrofit Observable unchanged, so threading, errors and disposal are left to the
 * subscriber. No state is kept between calls.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ProductsComponentContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Activity-scoped, so one instance is shared within an activity component; the lateinit fields are
 * filled by injection after construction, and reading them earlier throws.
 */
@ActivityScope
class ProductsComponentModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager),
    ProductsComponentContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getComponentDetails(
        uid: String,
        linkId: String,
        componentId: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        // The third argument is fixed at 1 here, while removeProduct and orderProducts take their
        // part value from the caller.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getProductsComponentDetails(uid, linkId, 1, componentId)
    }

    override fun removeProduct(
        uid: String,
        linkId: String,
        part: Int,
        subId: String,
        componentId: String
    ): Observable<BaseResponse<*>> {
        // This is the same deleteSubContent endpoint that SocialFollowersModel calls, with
        // componentId in the last position.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, subId, componentId)
    }

    override fun orderProducts(
        uid: String,
        linkId: String,
        part: Int,
        componentId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, componentId, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
