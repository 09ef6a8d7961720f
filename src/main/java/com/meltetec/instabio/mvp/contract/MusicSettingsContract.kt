/*
 * Gathers the calls of a music settings screen: saving a button's settings as a JSON string,
 * checking a music URL, and fetching music info for a platform. Each Model call returns a
 * BaseResponse Observable. The View gets either the unwrapped ContentModel or a nullable Music.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.Music
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import io.reactivex.Observable

interface MusicSettingsContract {
    interface View : IView {
        fun onSettingsUpdateSuccess(contentModel: ContentModel)
        fun onMusicCheckSuccess(music: Music?)
        fun onMusicFetchSuccess(music: Music?)
    }

    interface Model : IModel {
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

        fun checkMusic(uid: String, url: String): Observable<BaseResponse<MusicWrapper>>
        /**
         * checkMusic takes a URL, while this call takes a Music and a platform; both yield a
         * MusicWrapper.
         */
        fun fetchMusicInfo(uid: String, platform: String, music: Music): Observable<BaseResponse<MusicWrapper>>
    }
}
