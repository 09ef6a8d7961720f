/*
 * Declares updates to the basic fields of a carousel and of a carousel button. The component call
 * sends link, title, desc and buttonText, all nullable, and returns a ComponentWrapper. The button
 * call sends type, subtype, state and JSON strings and returns a ContentWrapper. The View has one
 * success callback for each.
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

/**
 * 编辑基本信息
 */
interface CarouselBasicInfoContract {
    interface Model : IModel {
        fun updateCarouselBasicInfo(
            uid: String,
            linkId: String,
            componentId: String,
            link:String?,
            title: String?,
            desc:String?,
            buttonText:String?
        ): Observable<BaseResponse<ComponentWrapper>>

        /**
         * basicJson is required, while settingsJson may be null.
         */
        fun updateCarouselButtonBasic(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            buttonType: Int,
            buttonSubtype: Int,
            settingsJson: String?,
            basicJson:String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>
    }
    interface View : IView {
        fun onCarouselBasicInfoUpdateSuccess(component: Component)
        fun onCarouselButtonBasicUpdateSuccess(contentModel: ContentModel)
    }
}
