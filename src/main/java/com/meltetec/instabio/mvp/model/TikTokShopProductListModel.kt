/*
 * Browses a user's products in a connected TikTok Shop and imports products: listing them page by
 * page, loading one product's detail and sending an import request. Each method obtains the
 * Retrofit Api service from the repository manager and forwards its arguments unchanged, so paging
 * and selection state live with the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokShopProductsResponse

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class TikTokShopProductListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    TikTokShopProductListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    /**
     * Paging uses a String pageToken rather than a page number. The token may be null and is then
     * forwarded as null, so the caller must keep whatever token it needs for the next request.
     */
    override fun getProducts(
        uid: String,
        providerId: String,
        pageToken: String?,
    ): Observable<BaseResponse<TikTokShopProductsResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getTikTokShopProductList(uid, providerId, pageToken)
    }

    override fun getProductDetail(
        uid: String,
        providerId: String,
        productId: String,
    ): Observable<BaseResponse<ProductWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getTikTokShopProductDetail(uid, providerId, productId)
    }

    /**
     * The import payload is a RequestBody built by the caller, and the reply is BaseResponse<*>,
     * so only the wrapper can be inspected.
     */
    override fun importTikTokShopProducts(
        uid: String,
        requestBody: RequestBody,
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .importProductsFromTikTok(uid, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
