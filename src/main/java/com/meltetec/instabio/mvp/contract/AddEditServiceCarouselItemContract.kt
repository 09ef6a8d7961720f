package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable

interface AddEditServiceCarouselItemContract {
    interface Model : IModel {
        /**
         * Same as the portfolio work call plus a subtitle. All fields, including image, are
         * Strings.
         */
        fun addEditServiceCarouselItem(
            uid: String,
            linkId: String,
            itemId: String,
            componentId: String,
            link: String,
            title: String,
            subtitle: String,
            buttonText: String,
            image: String
        ): Observable<BaseResponse<ContentWrapper>>

        /**
         * Takes no uid. The credentials come back through onCredentialsGetSuccess.
         */
        fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>>

        /**
         * Must keep the same parameter order as the other carousel button calls, since several
         * adjacent arguments share a type.
         */
        fun addEditCarouselButtonItem(
            uid: String,
            linkId: String,
            buttonId: String,
            componentId: String,
            buttonType: Int,
            buttonSubtype: Int,
            settingsJson: String,
            subJson: String,
            buttonState: Int
        ): Observable<BaseResponse<ContentWrapper>>
    }

    interface View : IView {
        fun onAddEditServiceCarouselItemSuccess(contentModel: ContentModel, link: String?)
        fun onCredentialsGetSuccess(awsCredentials: AWSCredentials)
    }
}
