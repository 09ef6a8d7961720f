/*
 * Backs graphic-link item editing with two calls, one deleting a single item and one reordering
 * the items within a component. Both go to the Api service's generic sub-content methods, keyed by
 * user, link, part and component ids.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.EditGraphicLinkContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class EditGraphicLinkModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), EditGraphicLinkContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun deleteGraphicLinkItem(
        uid: String,
        linkId: String,
        part: Int,
        graphicLinkId: String,
        cmptId: String
    ): Observable<BaseResponse<*>> {
        // graphicLinkId is passed before cmptId, in the same order that deleteSubContent receives
        // them here.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .deleteSubContent( uid, linkId, part, graphicLinkId, cmptId )
    }

    override fun orderGraphicLinkItems(
        uid: String,
        linkId: String,
        part: Int,
        cmptId: String,
        requestBody: RequestBody
    ): Observable<BaseResponse<*>> {
        // requestBody carries the new order. This model does not build it, so the caller must
        // serialize it in the form the service expects.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .orderSubContent( uid, linkId, part, cmptId, requestBody )
    }


    /**
     * Only calls BaseModel.onDestroy, because no subscriptions or resources are held here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
