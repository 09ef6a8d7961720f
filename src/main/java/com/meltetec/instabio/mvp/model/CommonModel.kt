/*
 * Provides two shared network calls: one fetches AWS credentials and one adds a link to a user's
 * media library. Each call goes straight to the Retrofit Api service and comes back as an
 * untouched Observable.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Has no scope annotation, unlike the other models here, so the class itself does not tie its
 * instance to an activity or fragment lifetime.
 */
class CommonModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CommonContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getAWSCredentials(): Observable<BaseResponse<AWSCredentials>> {
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .getAWSCredentials()
    }

    /**
     * The payload is typed as a wildcard, so callers can check only the BaseResponse wrapper and
     * not a typed body.
     */
    override fun addLink2MediaLib(uid: String, link: String): Observable<BaseResponse<*>> {
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .addLink2MediaLib( uid, link )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
