/*
 * Pairs a Model query for popular templates with a View callback that takes the unwrapped
 * PopularTemplateResponse, which may be null.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PopularTemplateResponse
import io.reactivex.Observable

interface PopularTemplateContract {

    interface View : IView {
        fun onFetchPopularTemplateListSuccess(popularTemplateResponse: PopularTemplateResponse?)
    }

    interface Model : IModel {
        fun getPopularTemplateList(uid: String): Observable<BaseResponse<PopularTemplateResponse>>
    }
}
