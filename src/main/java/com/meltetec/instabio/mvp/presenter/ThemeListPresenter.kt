/*
 * Loads the ids of the templates the current user has starred and stores them in the
 * StarredTemplatesLiveData singleton. getStarredTemplateIds queries the model with the user id
 * from CommonUtils, and the call runs through RxUtils.applySchedulers bound to the view. A
 * successful response replaces the stored list. An unsuccessful response only shows its message,
 * so the previously stored list stays as it was. Stream errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ThemeListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse
import com.meltetec.instabio.mvp.model.entity.StarredTemplatesLiveData
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ThemeListPresenter @Inject constructor(model: ThemeListContract.Model, rootView: ThemeListContract.View) :
        BasePresenter<ThemeListContract.Model, ThemeListContract.View>(model, rootView) {
    /**
     * lateinit lets these properties be assigned by field injection after construction. Reading
     * mErrorHandler before injection, as getStarredTemplateIds does when it subscribes, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The view has no callback for this: the starred ids go into the shared
     * StarredTemplatesLiveData, which the template pages observe. A null list is stored as empty.
     */
    fun getStarredTemplateIds() {
        mModel.getStarredTemplateIds(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<StarredTemplateResponse>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<StarredTemplateResponse>) {
                        if (resp.isSuccess) {
                            StarredTemplatesLiveData.getInstance().setStarredTemplates(resp.data?.starred ?: emptyList())
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
