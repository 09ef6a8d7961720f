package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable

interface AddEditPortfolioWorkContract {
    interface Model : IModel {
        /**
         * image is a String, so the picture must already be in text form when this is called.
         */
        fun addEditPortfolioCarouselWork(
            uid: String,
            linkId: String,
            workId: String,
            componentId: String,
            link: String,
            title: String,
            buttonText: String,
            image: String
        ): Observable<BaseResponse<ContentWrapper>>

        /**
         * Takes no uid. The credentials reach the view through onCredentialsGetSuccess.
         */
        fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>>

        /**
         * Same signature as the carousel button call in the video and service item contracts. Keep
         * them in step.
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
        fun onAddEditPortfolioCarouselWorkSuccess(contentModel: ContentModel, link: String?)
        fun onCredentialsGetSuccess(awsCredentials: AWSCredentials)
    }
}
