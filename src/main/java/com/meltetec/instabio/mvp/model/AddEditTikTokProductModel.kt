/*
 * Supplies the network calls for adding, editing and loading a TikTok product and for getting AWS
 * credentials, each as a direct call on the Api Retrofit service. addProduct sends a whole
 * ProductWrapper, while an update goes out as a caller-built RequestBody and comes back as a
 * ProductWrapper. The model keeps no state between calls, so its methods can be called in any
 * order.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class AddEditTikTokProductModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AddEditTikTokProductContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The result is BaseResponse<*>, so unlike the update and detail calls, no typed product comes
     * back.
     */
    override fun addProduct(uid: String, productWrapper: ProductWrapper): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addProductManually(uid, productWrapper)
    }

    override fun updateProductInfo(
        uid: String,
        productId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<ProductWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updateProductInfo(uid, productId, requestBody)
    }

    override fun getProductDetail(uid: String, productId: String): Observable<BaseResponse<ProductWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getProductDetail(uid, productId)
    }

    /**
     * The credential request here carries a caller-built RequestBody, whereas the service carousel
     * item model's getAWSCredentials takes no arguments.
     */
    override fun getAWSCredentials(requestBody: RequestBody): Observable<BaseResponse<AWSCredentials>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getAWSCredentials(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
