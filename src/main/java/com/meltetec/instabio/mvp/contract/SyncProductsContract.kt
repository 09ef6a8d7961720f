/*
 * Declares paged loading of a user's links, with getLinks taking a page number. Both the success
 * and the failure callbacks take a loadType that the Model never receives, so the caller keeps it
 * from request to callback.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.LinksWrapper

import io.reactivex.Observable

interface SyncProductsContract {
    interface Model : IModel {
        fun getLinks(uid: String, page: Int): Observable<BaseResponse<LinksWrapper>>
    }

    interface View : IView {
        fun onLinksFetchSuccess(links: List<LinkBean>, loadType: Int)
        fun onLinksFetchFailed(msg: String?, loadType: Int)
    }
}
