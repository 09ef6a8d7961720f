/*
 * Sends a TikTok shop item's add or edit request to the Api Retrofit service and returns the
 * server's Observable with its ContentWrapper unchanged. The model holds no state of its own, and
 * the presenter subscribes and handles errors.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditTikTokShopItemModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AddEditTikTokShopItemContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All nine arguments are forwarded in the same order. itemId, title and providerId may be
     * null, while videoLink, videoThumbnail and textJson must be present, and textJson is sent as
     * an already serialized string.
     */
    override fun addEditTikTokShopItem(
        uid: String,
        linkId: String,
        itemId: String?,
        componentId: String,
        videoLink: String,
        title: String?,
        videoThumbnail: String,
        providerId: String?,
        textJson: String
    ): Observable<BaseResponse<ContentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditTikTokShopItem(
                uid,
                linkId,
                itemId,
                componentId,
                videoLink,
                title,
                videoThumbnail,
                providerId,
                textJson
            )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
