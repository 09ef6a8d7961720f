/*
 * Forwards form-editing requests to the backend: creating and updating forms from request bodies,
 * adding or editing form components, saving component settings and logging a feature addition.
 * Form components go through two endpoints, one taking a request body and one taking separate
 * fields. Each method obtains the Retrofit Api service and returns its Observable without
 * transforming the response. Errors and threading are therefore handled wherever the Observable is
 * subscribed.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.NewFormEditContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class NewFormEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewFormEditContract.Model {

    /**
     * Field-injected after the constructor, so it is only usable once Dagger has finished
     * injecting.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createForm(uid: String, requestBody: RequestBody): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).createForm(uid, requestBody)
    }

    /**
     * Differs from createForm only by formId, which selects the existing form to change.
     */
    override fun updateForm(uid: String, formId: String, requestBody: RequestBody): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateForm(uid, formId, requestBody)
    }

    override fun addEditFormComponent(
        uid: String,
        linkId: String,
        part: Int,
        contentId: String?,
        pageId: String?,
        requestBody: RequestBody
    ): Observable<BaseResponse<Component>> {
        // Sent to the updateContentForm endpoint. contentId and pageId may be null and are passed
        // through without any check here.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateContentForm(uid, linkId, part, contentId, pageId, requestBody)
    }

    override fun addEditBioLinkFormComponent(
        uid: String,
        linkId: String,
        cmptId: String?,
        title: String?,
        text: String?,
        selectedCmptId: String?,
        position: String?
    ): Observable<BaseResponse<ComponentWrapper>> {
        // Takes plain fields rather than a RequestBody. Every argument except uid and linkId is
        // nullable and forwarded as given, and the response wraps a ComponentWrapper rather than a
        // Component.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).addEditBioLinkFormComponent(
            uid,
            linkId,
            cmptId,
            title,
            text,
            selectedCmptId,
            position
        )
    }

    /**
     * 修改子组件的 settings 设置
     */
    override fun updateButtonSettings(
        uid: String,
        linkId: String,
        buttonId: String,
        componentId: String,
        type: Int,
        subtype: Int,
        settingsJson: String,
        buttonState: Int
    ): Observable<BaseResponse<ContentWrapper>> {
        // settingsJson must already be serialized by the caller, because this method forwards it
        // untouched alongside the numeric type, subtype and buttonState.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).updateButtonSettings(uid, linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
    }

    override fun logFeatureAdd(
        uid: String,
        linkId: String,
        type: Int,
        feature: String,
        componentId: String
    ): Observable<BaseResponse<*>> {
        // Returns an untyped body, so the caller gets only the common BaseResponse fields back.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).logFeatureAdd(uid, linkId, type, feature, componentId)
    }

}
