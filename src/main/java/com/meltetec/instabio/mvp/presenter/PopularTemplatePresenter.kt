/*
 * Fetches the popular template list for the current user and gives it to the fragment view. The
 * request passes through RxUtils.applySchedulers with the view, so its threading and any lifecycle
 * binding are set there. Errors in the stream go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.PopularTemplateContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PopularTemplateResponse
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PopularTemplatePresenter @Inject constructor(model: PopularTemplateContract.Model, rootView: PopularTemplateContract.View) :
    BasePresenter<PopularTemplateContract.Model, PopularTemplateContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The uid from CommonUtils is the only argument sent, so every call asks for the same user's
     * list.
     */
    fun getPopularTemplateList() {
        mModel.getPopularTemplateList(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<PopularTemplateResponse>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<PopularTemplateResponse>) {
                        // On success the whole data payload is passed on unchanged. Otherwise the
                        // server's msg is shown, and the view's success callback is not called.
                        if (resp.isSuccess) {
                            mRootView.onFetchPopularTemplateListSuccess(resp.data)
                        }else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
