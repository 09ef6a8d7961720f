/*
 * Manages a wishlist component: removing a single wish, editing the list's title, description and
 * text, and reordering wishes. Removal and ordering reuse the deleteSubContent and orderSubContent
 * endpoints also used by VideoCarouselEditModel, with subId naming the wish and contentId the
 * wishlist component. Each call passes straight through to the Api service, and its Observable
 * runs only when subscribed.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.WishlistSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class WishlistSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WishlistSettingsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun deleteWish(
        uid: String,
        linkId: String,
        part: Int,
        subId: String,
        contentId: String
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteSubContent(uid, linkId, part, subId, contentId)
    }

    /**
     * title and desc may be null, while text is required. All three go to the service unchanged,
     * and the reply is typed as a ComponentWrapper.
     */
    override fun editWishlistSettings(
        uid: String,
        linkId: String,
        cmptId: String,
        title: String?,
        desc: String?,
        text: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .editWishlistSettings(uid, linkId, cmptId, title, desc, text)
    }

    /**
     * The caller encodes the new order of wishes into requestBody.
     */
    override fun orderWishes(
        uid: String,
        linkId: String,
        part: Int,
        contentId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .orderSubContent(uid, linkId, part, contentId, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
