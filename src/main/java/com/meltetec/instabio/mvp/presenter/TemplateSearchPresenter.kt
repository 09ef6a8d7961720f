/*
 * Runs a paged template search for the current user and reports the results to the search view.
 * searchTemplates combines the uid from CommonUtils with the keyword and page and sends them to
 * the model. It then converts the single BaseResponse into either a theme list or a failure
 * callback, and both carry the caller's loadType back unchanged.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.TemplateSearchContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TemplateSearchPresenter @Inject constructor(model: TemplateSearchContract.Model, rootView: TemplateSearchContract.View) :
    BasePresenter<TemplateSearchContract.Model, TemplateSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Search templates
     */
    fun searchTemplates(keyword: String, page: Int, loadType: Int) {
        // The keyword goes to the model exactly as given, with no trimming or emptiness check
        // here, so an empty keyword is still sent.
        val uid = CommonUtils.getUid()
        mModel.searchTemplates(uid, keyword, page)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ThemesWrapper>) {
                    // isSuccess decides the branch: resp.data is read for its themes only on
                    // success; otherwise the server msg goes to the failure callback.
                    if (resp.isSuccess) {
                        mRootView.onSearchTemplatesSuccess(resp.data.themes, loadType)
                    } else {
                        mRootView.onSearchTemplatesFailed(resp.msg, loadType)
                    }
                }

                // Transport or parsing errors go first to mErrorHandler through super, then reach
                // the view as a failure with a null message, which separates them from server
                // rejections that carry a msg.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onSearchTemplatesFailed(null, loadType)
                }
            })
    }
}
