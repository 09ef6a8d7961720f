/*
 * Handles header buttons on a bio link page: it creates or edits a button and deletes one. Each
 * request goes through the Api Retrofit service and returns an unsubscribed Observable to the
 * caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditHeaderButtonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditHeaderButtonContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only uid, linkId, btnId, contentId, title and order come from the caller. Every other
     * argument of addEditBioLinkButton is fixed to null or a constant, so those fields are
     * identical on every header button request.
     */
    override fun addEditBioLinkButton(uid: String, linkId: String, btnId: String?, contentId: String?, title: String,  order: Int): Observable<BaseResponse<ContentModel>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditBioLinkButton(
                uid, linkId, btnId, contentId, null, title, null, null, null, null, null, 11, 0, null, null, null, null, order, null, null, null)

    }

    /**
     * The four ids are forwarded in the same order they arrive.
     */
    override fun deleteBioButton(uid: String, linkId: String, btnId: String, cmptId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).deleteBioLinkButton(
                uid, linkId, btnId, cmptId
        )
    }
}
