/*
 * Fetches and removes entries of a user's product library over the network for one fragment-scoped
 * screen. Each method forwards its arguments unchanged to the shared Api Retrofit service and
 * returns the resulting Observable, so no request runs until the caller subscribes.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopProductContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TikTokShopProductModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TikTokShopProductContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The caller drives paging through page, and a null from is passed on to the service as null.
     */
    override fun getProducts(uid: String, source: String, from: String?, page: Int): Observable<BaseResponse<ProductLibraryResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getProducts(uid, source, from, page)
    }

    override fun removeProduct(uid: String, productId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).removeProductFromLibrary(uid, productId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
