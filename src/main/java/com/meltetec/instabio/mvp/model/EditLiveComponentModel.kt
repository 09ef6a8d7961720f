/*
 * Forwards an edit of one live component to the remote Api service and returns the raw response
 * body. The presenter receives an Observable; this model neither subscribes to it nor parses it,
 * so threading, error handling and decoding the body happen in the caller.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.EditLiveComponentContract
import com.meltetec.instabio.mvp.model.api.service.Api
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

@ActivityScope
class EditLiveComponentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), EditLiveComponentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Arguments reach the Api in the order they arrive here. The four nullable ones are passed
     * through unchanged, and the result stays an unparsed ResponseBody.
     */
    override fun editLiveComponent(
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
        return mRepositoryManager.obtainRetrofitService(Api::class.java).editLiveComponent(
            uid,
            linkId,
            componentId,
            subtype,
            title,
            desc,
            buttonText,
            link,
            image,
            textJson
        )
    }

}
