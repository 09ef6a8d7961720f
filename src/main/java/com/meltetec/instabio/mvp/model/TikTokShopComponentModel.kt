/*
 * Reads and edits the contents of a TikTok Shop component on a link page: loading its detail,
 * deleting one item and saving a new item order. Each call is a thin pass-through to the Retrofit
 * Api service from the repository manager. The component is identified by uid and linkId
 * throughout, together with a component id.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokShopComponentContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokShopDetail

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class TikTokShopComponentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    TikTokShopComponentContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getTikTokShopDetail(
        uid: String,
        linkId: String,
        componentId: String,
    ): Observable<BaseResponse<TikTokShopDetail>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getTikTokShopDetail(uid, linkId, componentId)
    }

    override fun deleteItem(
        uid: String,
        linkId: String,
        part: Int,
        itemId: String,
        componentId: String,
    ): Observable<BaseResponse<*>> {
        // Deleting an item uses the general sub-content endpoint. componentId goes last, after
        // itemId, to match that method's parameter order.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, itemId, componentId)
    }

    override fun orderItems(
        uid: String,
        linkId: String,
        part: Int,
        cmptId: String,
        requestBody: RequestBody,
    ): Observable<BaseResponse<*>> {
        // The new order arrives as a RequestBody already built by the caller, so its format is
        // fixed outside this model, which neither reads nor checks its contents.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, cmptId, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
