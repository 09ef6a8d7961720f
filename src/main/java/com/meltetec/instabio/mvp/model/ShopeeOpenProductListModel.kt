/*
 * Provides three independent Api calls for a product catalogue: reading a page of products from an
 * offset, looking up details for given product ids, and submitting a request body to add products.
 * Each call returns the Retrofit Observable unchanged. The model holds no page position or
 * selection, so the caller drives any sequence such as paging, then a detail lookup, then the add
 * call.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetShopeeOpenProductsResponse
import com.meltetec.instabio.mvp.model.entity.ProductsWrapper

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class ShopeeOpenProductListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ShopeeOpenProductListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun fetchProducts(
        uid: String,
        providerId: String,
        provider: String,
        offset: Int
    ): Observable<BaseResponse<GetShopeeOpenProductsResponse>> {
        // The offset is used as given; nothing here advances it or checks that it is non-negative.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getShopeeOpenProducts(uid, providerId, provider, offset)
    }

    override fun queryProductDetails(
        uid: String,
        providerId: String,
        provider: String,
        productIds: String
    ): Observable<BaseResponse<ProductsWrapper>> {
        // All ids travel in one String, so the caller must join several ids into the form the
        // endpoint expects; this method neither splits nor validates them.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getShopeeOpenProductDetailsWithIds(uid, providerId, provider, productIds)
    }

    override fun importProducts(
        uid: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        // The RequestBody is sent exactly as built by the caller, and the wildcard response
        // carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addProductsFromShopeeOpen(uid, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
