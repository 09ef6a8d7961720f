/*
 * Saves a component's gift settings by forwarding them, already serialised to a JSON string, to
 * the Api. The result comes back as an Observable of a BaseResponse holding a ComponentWrapper.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.GiftSettingsContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GiftSettingsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), GiftSettingsContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The call goes to the Api method named updateSupportSettings. settingsJson is sent as given,
     * so building valid JSON is the caller's job.
     */
    override fun updateGiftSettings(
        uid: String,
        linkId: String,
        componentId: String,
        settingsJson: String
    ): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updateSupportSettings(uid, linkId, componentId, settingsJson)
    }
}
