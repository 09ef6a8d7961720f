/*
 * Gathers the calls of a portfolio carousel editor: reordering works, deleting one, and saving a
 * button's settings. Each Model call returns a BaseResponse Observable. The View callbacks for
 * delete and settings also take a position that no Model call receives, so the caller has to carry
 * it through.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import io.reactivex.Observable
import okhttp3.RequestBody

interface PortfolioCarouselEditContract {

    interface View : IView {
        fun onWorksOrderSuccess()
        fun onWorkDeleteSuccess(pos: Int)
        fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int)
    }

    interface Model : IModel {
        fun orderPortfolioWorks(
            uid: String,
            linkId: String,
            part: Int,
            cmptId: String,
            requestBody: RequestBody
        ): Observable<BaseResponse<*>>

        /**
         * itemId names the work to delete, while onWorkDeleteSuccess reports the deletion by pos.
         */
        fun deletePortfolioWork(uid: String, linkId: String, part: Int, itemId: String, cmptId: String): Observable<BaseResponse<*>>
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
