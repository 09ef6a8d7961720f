/*
 * Loads the popular template list for a fragment-scoped screen by forwarding the uid to the
 * Retrofit Api and returning its Observable untouched.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.PopularTemplateContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PopularTemplateResponse

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PopularTemplateModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PopularTemplateContract.Model {
    /**
     * Injected after construction; being lateinit, it throws if read before injection.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No scheduling or mapping happens here, so threading and error handling are left to the
     * subscriber.
     */
    override fun getPopularTemplateList(uid: String): Observable<BaseResponse<PopularTemplateResponse>>{
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getPopularTemplateList(uid)
    }

}
