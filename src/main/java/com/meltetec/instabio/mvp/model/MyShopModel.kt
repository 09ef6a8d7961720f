/*
 * Connects the shop screen to the backend for third-party store authorization and for adding and
 * removing products. Every method looks up the Retrofit Api service through the repository manager
 * and returns the resulting Observable as is. Only addProductsFromLib adds logic, choosing between
 * two endpoints by part. Nothing here caches results or keeps state between calls, and
 * subscription and threading belong to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.MyShopContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class MyShopModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyShopContract.Model {

    /**
     * Field-injected after construction, so it cannot be read from the constructor.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getAuthInfo(uid)
    }

    override fun authTikTokShop(
        uid: String,
        providerId: String?,
        title: String?,
        code: String
    ): Observable<BaseResponse<OAuthResponse>> {
        // providerId and title are nullable and are forwarded as null when absent; only code is
        // required.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).authTikTokShop(uid, providerId, title, code)
    }

    override fun getShopeeOpenAuthUrl(uid: String): Observable<BaseResponse<GetAuthUrlResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getShopeeOpenAuthUrl(uid)
    }

    /**
     * The body type is a wildcard, so callers can rely only on the common BaseResponse fields.
     */
    override fun removeProductFromLibrary(uid: String, productId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).removeProductFromLibrary(uid, productId)
    }

    override fun authShopeeOpen(
        uid: String,
        providerId: String?,
        title: String?,
        code: String,
        shopId: Int?,
        mainAccountId: Int?
    ): Observable<BaseResponse<OAuthResponse>> {
        // shopId and mainAccountId are nullable Ints passed through unchanged, like providerId and
        // title.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).authShopeeOpen(
            uid,
            providerId,
            title,
            code,
            shopId,
            mainAccountId
        )
    }

    override fun addProductsFromLib(
        uid: String,
        linkId: String,
        part: Int,
        componentId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        // Only part == 1 goes to the Biolink endpoint, which takes no part argument. Any other
        // value, including 0 or a negative number, goes to the LiteSite endpoint with part
        // forwarded. For example, part = 1 calls addItemsForBiolinkProduct(uid, linkId,
        // componentId, body), while part = 2 calls addItemsForLiteSiteProduct(uid, linkId, 2,
        // componentId, body).
        return if (part == 1) {
            mRepositoryManager.obtainRetrofitService(Api::class.java)
                .addItemsForBiolinkProduct(uid, linkId, componentId, requestBody)
        } else {
            mRepositoryManager.obtainRetrofitService(Api::class.java)
                .addItemsForLiteSiteProduct(uid, linkId, part, componentId, requestBody)
        }
    }

    override fun addProductsToStoreTab(
        uid: String,
        linkId: String,
        part: Int,
        pageId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<PageStoreDetail>> {
        // Unlike addProductsFromLib, this forwards part without branching, and the response
        // carries a PageStoreDetail instead of an untyped body.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addProductsToStoreTab(
            uid,
            linkId,
            part,
            pageId,
            requestBody
        )
    }
}
