/*
 * Pairs a Model call that sends a gift component's settings as a JSON string with a View callback
 * that gets the updated Component. The Model yields a ComponentWrapper but the View takes a bare
 * Component.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable

interface GiftSettingsContract {

    interface View : IView {
        fun onGiftSettingsUpdateSuccess(component: Component)
    }

    interface Model : IModel {
        fun updateGiftSettings(uid: String, linkId: String, componentId: String, settingsJson: String): Observable<BaseResponse<ComponentWrapper>>
    }
}
