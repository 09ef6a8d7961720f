/*
 * Declares paged loading of thumbnail images from the media library. The Model returns one
 * MediaWrapper per page, the View receives only the ImageMedia list, and no failure callback is
 * declared.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MediaWrapper

import io.reactivex.Observable

interface ThumbnailMediaLibContract {
    interface Model : IModel {
        fun getMediaLibThumbnailList(uid: String, page: Int): Observable<BaseResponse<MediaWrapper>>
    }

    interface View : IView {
        fun onThumbnailListGetSuccess(medias: List<ImageMedia>)
    }
}
