/*
 * Declares paged template search by keyword. searchTemplates returns a ThemesWrapper while the
 * View gets a List of Template. The loadType on both callbacks is not part of the request, so the
 * caller must carry it through.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper

import io.reactivex.Observable

interface TemplateSearchContract {
    interface Model : IModel {
        fun searchTemplates(uid: String, keyword: String, page: Int): Observable<BaseResponse<ThemesWrapper>>
    }

    interface View : IView {
        fun onSearchTemplatesSuccess(templates: List<Template>, loadType: Int)
        fun onSearchTemplatesFailed(msg: String?, loadType: Int)
    }
}
