/*
 * Declares deleting and reordering social entries within a link's content. The Model calls take no
 * list position, so the index passed to onSocialDeleteSuccess has to come from the caller rather
 * than from the response.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

interface SocialFollowersContract {
    interface Model : IModel {
        fun deleteSocial(uid: String, linkId: String, part: Int, subId: String, contentId: String): Observable<BaseResponse<*>>
        fun orderSocials(uid: String, linkId: String, part: Int, contentId: String, requestBody: RequestBody): Observable<BaseResponse<*>>
    }

    interface View : IView {
        fun onSocialDeleteSuccess(index: Int)
        fun onSocialsOrderSuccess()
    }
}
