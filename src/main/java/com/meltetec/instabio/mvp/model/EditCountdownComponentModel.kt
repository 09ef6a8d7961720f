/*
 * Sends one edit of an event component's fields to the Api service. It returns the raw response
 * body rather than a parsed BaseResponse.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract
import com.meltetec.instabio.mvp.model.api.service.Api
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

@ActivityScope
class EditCountdownComponentModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), EditCountdownComponentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * desc, buttonText, link and image are nullable and passed on unchanged. textJson is required
     * and is sent as the string given, with no Gson serialization in this class.
     */
    override fun editEventComponent(
        uid: String,
        linkId: String,
        componentId: String,
        subtype: String,
        title: String,
        desc: String?,
        buttonText: String?,
        link: String?,
        image: String?,
        textJson: String
    ): Observable<ResponseBody> {
        // The result is Observable<ResponseBody>, so the caller must read and parse the body
        // itself.
        return mRepositoryManager.obtainRetrofitService( Api::class.java )
            .editEventComponent( uid, linkId, componentId, subtype, title, desc, buttonText, link, image, textJson )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
