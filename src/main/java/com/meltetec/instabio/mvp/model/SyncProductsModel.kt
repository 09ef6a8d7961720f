/*
 * Supplies paged product links for a user by forwarding each request to the Retrofit Api service
 * obtained from the injected repository manager. The method only builds the Observable, so
 * subscribing and threading are left to the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.SyncProductsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinksWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SyncProductsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SyncProductsContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The uid and page are passed through unchanged and no paging state is kept here, so the
     * caller tracks which page to ask for next.
     */
    override fun getLinks(uid: String, page: Int): Observable<BaseResponse<LinksWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getProductLinks(uid, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
