/*
 * Declares no requests. It only implements OrderChannelContract.Model so Dagger can inject a
 * model, setting Gson and Application as fields after construction and leaving destruction to
 * BaseModel.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.OrderChannelContract
import javax.inject.Inject

@ActivityScope
class OrderChannelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderChannelContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
