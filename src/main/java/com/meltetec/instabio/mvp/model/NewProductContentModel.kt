/*
 * Serves one fragment with the calls for a product component: loading its details, deleting one
 * product entry and saving a new order. Every method obtains the Retrofit Api service and returns
 * its Observable unchanged. Because the model is fragment-scoped, one instance lives per fragment
 * component rather than per activity.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.NewProductContentContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class NewProductContentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewProductContentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getComponentDetails(
        uid: String,
        linkId: String,
        part: Int,
        componentId: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getProductsComponentDetails(uid, linkId, part, componentId)
    }

    override fun removeProduct(
        uid: String,
        linkId: String,
        part: Int,
        subId: String,
        componentId: String
    ): Observable<BaseResponse<*>> {
        // Removes a product through the generic deleteSubContent endpoint, identifying it by subId
        // within componentId and part.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).deleteSubContent(uid, linkId, part, subId, componentId)
    }

    override fun orderProducts(
        uid: String,
        linkId: String,
        part: Int,
        componentId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        // The new order travels in requestBody, which the caller builds; this method adds nothing
        // to it.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).orderSubContent(uid, linkId, part, componentId, requestBody)
    }
}
