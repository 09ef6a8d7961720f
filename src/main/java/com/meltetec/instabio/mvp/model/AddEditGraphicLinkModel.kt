/*
 * Supports the graphic link editor by saving a graphic link item or deleting one. Each call
 * obtains the Api Retrofit service and returns the unsubscribed Observable to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditGraphicLinkModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditGraphicLinkContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * graphicLinkId is nullable and forwarded as is; order goes out unchanged, with no range check
     * done here.
     */
    override fun addEditGraphicLink(uid: String, linkId: String, graphicLinkId: String?, componentId: String, link: String, title: String, image: String, order: Int): Observable<BaseResponse<ContentModel>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditGraphicLink(
                uid, linkId, graphicLinkId, componentId, link, title, image, order
        )
    }

    /**
     * Maps onto the generic deleteSubContent call with part taken from the caller. graphicLinkId
     * and cmptId are both plain Strings in adjacent slots, so swapping them compiles but targets
     * the wrong item.
     */
    override fun deleteGraphicLinkItem(uid: String, linkId: String, part: Int, graphicLinkId: String, cmptId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).deleteSubContent(uid, linkId, part, graphicLinkId, cmptId)
    }
}
