/*
 * Pairs a Model of two carousel write calls with a View that is told when a video item is saved.
 * Both Model calls are scoped by uid, linkId and componentId, and both return a BaseResponse of
 * ContentWrapper.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable

interface AddEditCarouselVideoContract {
    interface View : IView {
        /**
         * Takes the link next to the ContentModel, so the caller has to keep the submitted link
         * and pass it back here.
         */
        fun onAddEditVideoCarouselItemSuccess(contentModel: ContentModel, link: String)
    }

    interface Model : IModel {
        /**
         * settingsJson may be null but subJson may not, and both travel as raw JSON strings rather
         * than typed objects.
         */
        fun addEditCarouselButtonItem(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            buttonType: Int,
            buttonSubtype: Int,
            settingsJson: String?,
            subJson: String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>

        fun addEditVideoCarouselItem(
            uid: String,
            linkId: String,
            itemId: String?,
            componentId: String,
            link: String,
            title: String?,
            platform: String
        ): Observable<BaseResponse<ContentWrapper>>
    }
}
