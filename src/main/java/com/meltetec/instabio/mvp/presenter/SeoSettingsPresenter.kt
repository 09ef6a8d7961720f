/*
 * Saves the search title and description of one link part and tells the screen whether the save
 * worked. updateSeo sends the current uid from CommonUtils, the link id, the part and both texts
 * through the model. The ErrorHandleSubscriber then branches on the response's success flag,
 * calling onUpdateSuccess on success and showing the server message otherwise. There is no
 * onDestroy override, so the injected fields are not cleared when the presenter is destroyed.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.SeoSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SeoSettingsPresenter @Inject constructor(model: SeoSettingsContract.Model, rootView: SeoSettingsContract.View) :
        BasePresenter<SeoSettingsContract.Model, SeoSettingsContract.View>(model, rootView) {
    /**
     * The lateinit fields are filled by injection after construction. Reading one earlier throws
     * UninitializedPropertyAccessException, so the constructor must not touch them.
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
     * Title and description are sent as given, empty text included.
     */
    fun updateSeo(linkId: String?, part: Int, title: String?, description: String?) {
        mModel.updateSeo(CommonUtils.getUid(), linkId, part, title, description)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onUpdateSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
