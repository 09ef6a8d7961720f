/*
 * Handles a user's TikTok accounts for an activity-scoped presenter: adding or editing one,
 * listing them and deleting one. Each method obtains the Retrofit Api service from the repository
 * manager and forwards its arguments in the same order. The model keeps no account state of its
 * own, so the presenter decides the order of calls.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.TikTokListContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TikTokListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    TikTokListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * accountId, code and title may be null and are forwarded as null. What the server does with a
     * missing value is not decided here.
     */
    override fun addEditTikTokAccount(
        uid: String,
        accountId: String?,
        code: String?,
        os: String,
        title: String?,
    ): Observable<BaseResponse<PaymentProvider>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .addEditTikTokAccount(uid, accountId, code, os, title)
    }

    override fun getTikTokAccountList(uid: String): Observable<BaseResponse<PaymentProviderWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getTikTokAccountList(uid)
    }

    /**
     * The response is typed as BaseResponse<*>, so callers can only check the wrapper and get no
     * typed payload.
     */
    override fun deleteTikTokAccount(uid: String, accountId: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteTikTokAccount(uid, accountId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
