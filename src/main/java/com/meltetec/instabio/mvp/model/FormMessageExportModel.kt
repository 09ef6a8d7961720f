/*
 * Fetches one page of form messages for a link from the Api service, wrapped in a BaseResponse of
 * FormsWrapper. The model keeps no state: each call forwards its arguments and returns the
 * Observable for the presenter to subscribe to.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.FormMessageExportContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormsWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class FormMessageExportModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FormMessageExportContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * days, startDate and endDate are nullable and passed through as given, so this method makes
     * no choice or check between them; page is forwarded unchanged.
     */
    override fun getLinkFormMsgList(
        uid: String,
        linkId: String,
        days: Int?,
        startDate: String?,
        endDate: String?,
        page: Int
    )
            : Observable<BaseResponse<FormsWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getLinkFormMsgList(uid, linkId, days, startDate, endDate, page)
    }
}
