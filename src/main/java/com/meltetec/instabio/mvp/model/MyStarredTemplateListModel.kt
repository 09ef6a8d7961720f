/*
 * Declares no requests of its own. It exists so Dagger can supply a
 * MyStarredTemplateListContract.Model in activity scope, injecting Gson and Application into
 * fields after construction.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract
import javax.inject.Inject

@ActivityScope
class MyStarredTemplateListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyStarredTemplateListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
