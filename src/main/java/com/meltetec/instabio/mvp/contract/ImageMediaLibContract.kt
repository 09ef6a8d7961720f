/*
 * Pairs a paged Model query for media-library images, filtered by an optional ratio, with a View
 * callback that gets the images unwrapped from a MediaWrapper.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MediaWrapper
import io.reactivex.Observable

interface ImageMediaLibContract {
    interface View : IView {
        fun onImageListGetSuccess(medias: List<ImageMedia>)
    }

    interface Model : IModel {
        fun getMediaLibImageList(uid: String, ratio: String?, page: Int): Observable<BaseResponse<MediaWrapper>>
    }
}
