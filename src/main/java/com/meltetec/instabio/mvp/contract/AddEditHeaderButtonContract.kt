/*
 * Declares the Model calls for adding, editing and deleting a header button on a bio link. Add and
 * edit share one call, whose btnId and contentId may be null.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import io.reactivex.Observable

interface AddEditHeaderButtonContract {
    interface Model : IModel {
        fun addEditBioLinkButton(uid: String, linkId: String, btnId: String?, contentId: String?, title: String,order:Int): Observable<BaseResponse<ContentModel>>
        fun deleteBioButton(uid: String, linkId: String, btnId: String, cmptId: String): Observable<BaseResponse<*>>
    }

    /**
     * Declares no callbacks of its own, so only the IView members are available.
     */
    interface View : IView
}
