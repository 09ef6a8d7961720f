/*
 * Gathers the calls of a form editor: adding or editing a form component on a page, adding or
 * editing a bio-link form component, saving a button's settings, logging a feature use, and
 * creating or updating a form. Each Model call returns a BaseResponse Observable. The View takes a
 * Component, a nullable Component, a ContentModel, or nothing at all for form create and update.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface NewFormEditContract {

    interface View : IView {
        fun onFormComponentAddEditSuccess(component : Component)
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel)
        fun onFormCreateSuccess()
        fun onFormUpdateSuccess()
        fun onBioLinkFormAddEditSuccess(component : Component?)
    }

    interface Model : IModel {
        fun updateButtonSettings(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            type: Int,
            subtype: Int,
            settingsJson: String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>
        /**
         * contentId and pageId are nullable, and the form body itself is sent as a RequestBody.
         */
        fun addEditFormComponent(
            uid: String,
            linkId: String,
            part: Int,
            contentId: String?,
            pageId: String?,
            requestBody: RequestBody
        ): Observable<BaseResponse<Component>>
        /**
         * Every parameter after linkId is nullable. The result comes wrapped in a
         * ComponentWrapper, whereas addEditFormComponent returns a bare Component.
         */
        fun addEditBioLinkFormComponent(
            uid: String,
            linkId: String,
            cmptId: String?,
            title: String?,
            text: String?,
            selectedCmptId: String?,
            position: String?
        ): Observable<BaseResponse<ComponentWrapper>>
        /**
         * Has no matching View callback in this contract.
         */
        fun logFeatureAdd(uid: String, linkId: String, type: Int, feature: String, componentId: String): Observable<BaseResponse<*>>

        fun createForm(uid: String, requestBody: RequestBody): Observable<BaseResponse<*>>

        fun updateForm(uid: String, formId: String, requestBody: RequestBody): Observable<BaseResponse<*>>
    }
}
