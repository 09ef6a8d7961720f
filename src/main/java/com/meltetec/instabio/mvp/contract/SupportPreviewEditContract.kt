/*
 * Declares two edits of a support component on a link. Each returns a ComponentWrapper, while the
 * View receives a plain Component, so the subscriber must unwrap the response before calling back.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper

import io.reactivex.Observable

interface SupportPreviewEditContract {
    interface Model : IModel {
        /**
         * cmptId and all the text fields are nullable. textJson is a prebuilt String, so any
         * serialization happens before this call.
         */
        fun editSupportComponent(
            uid: String,
            linkId: String,
            cmptId: String?,
            title: String?,
            desc: String?,
            subtype: String?,
            btnText: String?,
            textJson: String?
        ): Observable<BaseResponse<ComponentWrapper>>

        fun updateSupportSettings(
            uid: String,
            linkId: String,
            componentId: String,
            settingsJson: String
        ): Observable<BaseResponse<ComponentWrapper>>
    }

    interface View : IView {
        fun onSupportComponentEditSuccess(component: Component)
        fun onSupportSettingsUpdateSuccess(component: Component)
    }
}
