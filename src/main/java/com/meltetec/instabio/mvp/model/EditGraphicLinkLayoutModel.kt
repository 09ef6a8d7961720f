/*
 * Changes the layout subtype of one graphic-link component by passing the ids and subtype to the
 * Api service. The result is a BaseResponse whose payload is untyped.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.EditGraphicLinkLayoutContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Carries the activity scope, so within one activity component the same instance is reused.
 */
@ActivityScope
class EditGraphicLinkLayoutModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), EditGraphicLinkLayoutContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun editGraphicLinkLayout(
        uid: String,
        linkId: String,
        componentId: String,
        subtype: String
    ): Observable<BaseResponse<*>> {
        // subtype is sent as the given string, with no check here that it names a known layout.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .editGraphicLinkLayout( uid, linkId, componentId, subtype )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
