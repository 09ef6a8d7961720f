/*
 * Declares editing a video carousel component: deleting and reordering its videos by linkId, part
 * and cmptId, and updating the settings of one button in it. The positions in onVideoDeleteSuccess
 * and onButtonSettingsUpdateSuccess are not sent with the requests, so the caller keeps them.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import io.reactivex.Observable

import okhttp3.RequestBody

interface VideoCarouselEditContract {
    interface Model : IModel {
        fun deleteCarouselVideo(
            uid: String,
            linkId: String,
            part: Int,
            itemId: String,
            cmptId: String
        ): Observable<BaseResponse<*>>

        fun orderCarouselVideos(
            uid: String,
            linkId: String,
            part: Int,
            cmptId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>

        /**
         * type, subtype and buttonState are passed as raw Ints and settingsJson as a prebuilt
         * String. The returned ContentWrapper reaches the View as a ContentModel.
         */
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
    }

    interface View : IView {
        fun onVideoDeleteSuccess(pos: Int)
        fun onVideosOrderSuccess()
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int)
    }
}
