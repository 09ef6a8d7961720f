/*
 * Fetches pages of templates for the template list screen in four forms: all templates, templates
 * by category, starred templates, and starred templates by category. Each form calls the matching
 * Api service method and returns its Observable of ThemesWrapper unchanged. Paging state is kept
 * by the caller, which passes page on every call.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CommonTemplateListModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), CommonTemplateListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getTemplateList(
        uid: String,
        linkType: String,
        group: String,
        page: Int,
        type: Int
    ): Observable<BaseResponse<ThemesWrapper>> {
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getTemplateList( uid, linkType, group, page, type )
    }

    override fun getTemplateListByCategory(
        uid: String,
        linkType: String,
        group: String,
        category: String,
        page: Int,
        type: Int
    ): Observable<BaseResponse<ThemesWrapper>> {
        // Same arguments as getTemplateList, with category inserted between group and page.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getTemplateListByCategory( uid, linkType, group, category, page, type )
    }

    override fun getStarredTemplates(
        uid: String,
        linkType: String,
        type: Int,
        page: Int
    ): Observable<BaseResponse<ThemesWrapper>> {
        // The interface takes type before page, but the service is called with page before type,
        // so this swap must be kept if either signature changes. For example,
        // getStarredTemplates(u, l, type = 1, page = 3) calls the service with (u, l, 3, 1).
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getStarredTemplates( uid, linkType, page, type )
    }

    override fun getStarredTemplatesByCategory(
        uid: String,
        linkType: String,
        category: String,
        page: Int,
        type: Int
    ): Observable<BaseResponse<ThemesWrapper>> {
        // Here the parameter order already matches the service call, so no reordering happens.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getStarredTemplatesByCategory( uid, linkType, category, page, type )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
