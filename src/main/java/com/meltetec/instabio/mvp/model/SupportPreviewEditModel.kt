/*
 * Sends edits for a support component through Api: one call changes its text fields, the other
 * replaces its settings. Both return a ComponentWrapper response as an untouched Retrofit
 * Observable, so the subscriber handles threading and errors. JSON values arrive from the caller
 * already serialized as strings.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SupportPreviewEditModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager),
    SupportPreviewEditContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun editSupportComponent(
        uid: String,
        linkId: String,
        cmptId: String?,
        title: String?,
        desc: String?,
        subtype: String?,
        btnText: String?,
        textJson: String?
    ): Observable<BaseResponse<ComponentWrapper>> {
        // Only uid and linkId are non-null; cmptId and the text fields may be null and are
        // forwarded positionally, and textJson is passed on without being parsed or checked.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .editSupportComponent(uid, linkId, cmptId, title, desc, subtype, btnText, textJson)
    }

    override fun updateSupportSettings(
        uid: String,
        linkId: String,
        componentId: String,
        settingsJson: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        // settingsJson must already be JSON text, since it is forwarded as is; componentId is
        // required here, unlike cmptId in editSupportComponent.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updateSupportSettings(uid, linkId, componentId, settingsJson)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
