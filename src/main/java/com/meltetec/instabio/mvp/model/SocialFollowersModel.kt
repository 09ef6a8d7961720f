/*
 * Deletes and reorders sub-items through the same deleteSubContent and orderSubContent endpoints
 * that ProductsComponentModel uses, differing only in parameter names. Both methods return the Api
 * Observable unchanged and keep no state, so error handling and threading belong to the
 * subscriber.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.SocialFollowersContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class SocialFollowersModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager),
    SocialFollowersContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun deleteSocial(
        uid: String,
        linkId: String,
        part: Int,
        subId: String,
        contentId: String
    ): Observable<BaseResponse<*>> {
        // contentId is sent in the same position where ProductsComponentModel passes componentId.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, subId, contentId)
    }

    override fun orderSocials(
        uid: String,
        linkId: String,
        part: Int,
        contentId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        // part, contentId and requestBody are forwarded exactly as received; this method does not
        // inspect the body it sends.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, contentId, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
