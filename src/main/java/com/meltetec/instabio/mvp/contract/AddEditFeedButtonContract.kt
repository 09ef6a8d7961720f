/*
 * Declares the contract for editing a feed button: the Model updates a button's settings and
 * searches YouTube channels by URL, and the View has one success callback for each of those two
 * calls.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel
import io.reactivex.Observable

interface AddEditFeedButtonContract {
    interface Model : IModel {
        fun updateButtonSettings(uid: String,
                                 linkId: String,
                                 buttonId: String,
                                 componentId: String,
                                 type: Int,
                                 subtype: Int,
                                 settingsJson: String,
                                 buttonState: Int): Observable<BaseResponse<ContentWrapper>>

        /**
         * The response wraps the channels in a map from string keys to lists, so a caller must
         * pick the list out of the map before handing it to the View.
         */
        fun searchYoutubeChannel(uid: String, url: String): Observable<BaseResponse<Map<String, List<YoutubeChannel>>>>
    }

    interface View : IView {
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel)
        /**
         * The list is nullable, so an implementation must handle null as well as an empty list.
         */
        fun onSearchYoutubeChannelSuccess(channels: List<YoutubeChannel>?)
    }
}
