/*
 * Pairs a cursor-paged Model query for a provider's TikTok videos with View callbacks for success
 * and failure, and both callbacks carry the loadType. This View extends the framework IView
 * directly.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import io.reactivex.Observable

interface SelectTikTokVideosContract {

    interface View : IView {
        fun onGetTikTokVideosSuccess(videosResp: TikTokVideosResp?, loadType: Int)
        fun onGetTikTokVideosFailed(msg: String?, loadType: Int)
    }

    interface Model : IModel {
        fun getTikTokVideos(
            uid: String,
            providerId: String,
            cursor: Long
        ): Observable<BaseResponse<TikTokVideosResp>>
    }
}
