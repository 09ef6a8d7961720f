/*
 * Pairs a Model call that edits an event component and yields the raw ResponseBody with a View
 * callback that takes a JSONObject, so the body is parsed somewhere between the two.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject

interface EditCountdownComponentContract {

    interface View : IView {
        fun onCountdownComponentEditSuccess(jsonObject: JSONObject)
    }

    interface Model : IModel {
        /**
         * Only desc, buttonText, link and image may be null.
         */
        fun editEventComponent(
            uid: String,
            linkId: String,
            componentId: String,
            subtype: String,
            title: String,
            desc: String?,
            buttonText: String?,
            link: String?,
            image: String?,
            textJson: String
        ): Observable<ResponseBody>
    }
}
