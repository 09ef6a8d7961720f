/*
 * Sends a wishlist item's add or edit request to the Api Retrofit service and returns the server's
 * Observable carrying a ContentWrapper, changing neither the arguments nor the result.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditWishItemContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditWishItemModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AddEditWishItemContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * subId and link may be null and are forwarded as null. title, price and image are required,
     * and because price travels as a String, any number formatting is the caller's job.
     */
    override fun addEditWishlistItem(
        uid: String,
        linkId: String,
        subId: String?,
        cmptId: String,
        link: String?,
        title: String,
        price: String,
        image: String
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditWishlistItem(uid, linkId, subId, cmptId, link, title, price, image)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
