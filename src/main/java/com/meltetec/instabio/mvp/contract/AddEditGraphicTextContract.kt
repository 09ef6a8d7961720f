/*
 * Declares editing of a graphic-text component: the Model sends the component's fields and returns
 * a ComponentWrapper, and the View receives the resulting Component.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable

interface AddEditGraphicTextContract {
    interface Model : IModel {
        /**
         * link, dest and subtitle may be null, while title, image and cropRatio must always be
         * sent.
         */
        fun editGraphextComponent(uid: String, linkId: String, componentId: String, link: String?, title: String, dest: String?, image: String, cropRatio: String, subtitle: String?): Observable<BaseResponse<ComponentWrapper>>
    }

    interface View : IView {
        fun onGraphextEditSuccess(component: Component)
    }
}
