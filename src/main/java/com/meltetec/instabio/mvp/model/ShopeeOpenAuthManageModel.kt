/*
 * Groups four Api calls around a third-party authorization: listing a user's authorizations,
 * deleting one by provider id, submitting a code with optional shop details, and fetching an
 * authorization URL. Each method obtains the Api service from the repository manager and returns
 * its Observable untouched. The model enforces no order between these calls; any sequencing is up
 * to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ShopeeOpenAuthManageContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList

import io.reactivex.Observable

import javax.inject.Inject

/**
 * One instance per activity scope; the injected fields are only usable after field injection has
 * run.
 */
@ActivityScope
class ShopeeOpenAuthManageModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ShopeeOpenAuthManageContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getAuthInfo(uid: String): Observable<BaseResponse<ThirdPartyAuthList>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getAuthInfo(uid)
    }

    /**
     * The wildcard response type gives the caller the response wrapper but no typed payload.
     */
    override fun deleteAuthInfo(uid: String, providerId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteAuthInfo(uid, providerId)
    }

    /**
     * Only uid and code are non-null; providerId, title, shopId and mainAccountId may be null and
     * are passed in the same order as received, so how a null reaches the request depends on the
     * Api declaration.
     */
    override fun authShopeeOpen(
        uid: String,
        providerId: String?,
        title: String?,
        code: String,
        shopId: Int?,
        mainAccountId: Int?
    ): Observable<BaseResponse<OAuthResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .authShopeeOpen(uid, providerId, title, code, shopId, mainAccountId)
    }

    override fun getShopeeOpenAuthUrl(uid: String): Observable<BaseResponse<GetAuthUrlResponse>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getShopeeOpenAuthUrl(uid)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
