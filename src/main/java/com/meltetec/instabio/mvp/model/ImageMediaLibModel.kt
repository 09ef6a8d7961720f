/*
 * Pages through the image media library for a uid via the Api. Each page is returned as a
 * BaseResponse of MediaWrapper to a fragment-scoped presenter.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ImageMediaLibContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.MediaWrapper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ImageMediaLibModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ImageMediaLibContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The fourth service argument is fixed at 20, so callers choose only uid, page and the
     * optional ratio. ratio is passed through even when null.
     */
    override fun getMediaLibImageList(
        uid: String,
        ratio: String?,
        page: Int
    ): Observable<BaseResponse<MediaWrapper>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getMediaLibImageList(uid, ratio, page, 20)
    }
}
