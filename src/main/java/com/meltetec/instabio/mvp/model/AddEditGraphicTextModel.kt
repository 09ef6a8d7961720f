/*
 * Saves edits to a graphic text component by forwarding every field to the Api Retrofit service.
 * It returns the unsubscribed Observable, whose payload is a ComponentWrapper rather than a single
 * content item.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddEditGraphicTextModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddEditGraphicTextContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * link, dest and subtitle may be null while title, image and cropRatio are required; cropRatio
     * is sent as a string and not parsed into numbers here.
     */
    override fun editGraphextComponent(uid: String, linkId: String, componentId: String, link: String?, title: String, dest: String?, image: String, cropRatio:String, subtitle: String?): Observable<BaseResponse<ComponentWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).editGraphextComponent(
                uid, linkId, componentId, link, title, dest, image, cropRatio, subtitle
        )
    }
}
