/*
 * Pairs fetching Spotify music from a source string and saving a button's settings with View
 * callbacks for fetch success, fetch failure and settings update.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import io.reactivex.Observable

interface PresaveSettingsContract {

    interface View : IView {
        fun onFetchSuccess(musicWrapper: MusicWrapper)
        /**
         * msg defaults to null, so the failure can be reported without a message.
         */
        fun onFetchFailed(msg: String? = null)
        fun onSettingsUpdateSuccess(contentModel: ContentModel)
    }

    interface Model : IModel {
        fun getSpotifyMusic(uid: String, source: String): Observable<BaseResponse<MusicWrapper>>
        /**
         * The settings travel as a JSON string, and buttonState is passed as an Int.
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
}
