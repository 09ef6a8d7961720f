/*
 * Runs keyword template searches for a user through the Retrofit Api service taken from the
 * repository manager, and returns the paged themes response as an Observable for the caller to
 * subscribe to.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TemplateSearchContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TemplateSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    TemplateSearchContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The keyword and page go to the service exactly as given, so an empty keyword or a page
     * number the server rejects is not caught here.
     */
    override fun searchTemplates(
        uid: String,
        keyword: String,
        page: Int
    ): Observable<BaseResponse<ThemesWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .searchTemplates(uid, keyword, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
