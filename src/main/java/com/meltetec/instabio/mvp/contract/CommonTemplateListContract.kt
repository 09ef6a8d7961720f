/*
 * Declares paged template listing in four forms: all, by category, starred, and starred by
 * category. Each Model call takes a page and a type and returns a ThemesWrapper. The View receives
 * template lists with a loadType, or a failure message that may be null.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper
import io.reactivex.Observable

interface CommonTemplateListContract {
    interface Model : IModel {
        fun getTemplateList(uid: String, linkType: String, group: String, page: Int, type: Int): Observable<BaseResponse<ThemesWrapper>>
        /**
         * Adds a category filter to getTemplateList and keeps the same group, page and type.
         */
        fun getTemplateListByCategory(uid: String, linkType: String, group: String, category: String, page: Int, type: Int): Observable<BaseResponse<ThemesWrapper>>
        /**
         * The starred calls take no group, unlike the two general list calls.
         */
        fun getStarredTemplates(uid: String, linkType: String, page: Int, type: Int): Observable<BaseResponse<ThemesWrapper>>
        fun getStarredTemplatesByCategory(uid: String, linkType: String, category: String, page: Int, type: Int): Observable<BaseResponse<ThemesWrapper>>
    }

    interface View : IView {
        fun onGetTemplateListSuccess(templateList: List<Template>, loadType: Int)
        /**
         * msg is nullable, so a failure may arrive with no message.
         */
        fun onGetTemplateListFail(msg: String?)
        fun onGetStarredTemplatesSuccess(templateList: List<Template>, loadType: Int)
    }

}
