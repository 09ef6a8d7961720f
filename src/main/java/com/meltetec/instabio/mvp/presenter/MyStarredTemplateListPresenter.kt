/*
 * Presenter for the starred-template list screen. It takes its model and view through the injected
 * constructor, plus four collaborators filled in by field injection from the dependency graph. It
 * declares no methods of its own, so all of its behaviour comes from BasePresenter.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyStarredTemplateListPresenter @Inject constructor(model: MyStarredTemplateListContract.Model, rootView: MyStarredTemplateListContract.View) :
        BasePresenter<MyStarredTemplateListContract.Model, MyStarredTemplateListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

}
