/*
 * Fetches one page of a user's media library thumbnails for a fragment-scoped presenter by calling
 * the Retrofit Api service from the repository manager.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ThumbnailMediaLibContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.MediaWrapper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ThumbnailMediaLibModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ThumbnailMediaLibContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getMediaLibThumbnailList(
        uid: String,
        page: Int
    ): Observable<BaseResponse<MediaWrapper>> {
        // Only uid and page vary from call to call. The two strings, the null and 28 are fixed
        // arguments, so every request sends those same values.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .getMediaLibThumbnailList(uid, "list", "upload", null, page, 28)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
