/*
 * Saves edits to a support component and its settings through the model, then gives the view the
 * component returned by the server. Both calls add the current user ID from CommonUtils and apply
 * RxUtils.applySchedulers with the view. Thrown errors go to the injected RxErrorHandler. A reply
 * with isSuccess false shows the server's message instead of calling back with data. Neither
 * method keeps any state between calls.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.SupportPreviewEditContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SupportPreviewEditPresenter @Inject constructor(model: SupportPreviewEditContract.Model, rootView: SupportPreviewEditContract.View) :
        BasePresenter<SupportPreviewEditContract.Model, SupportPreviewEditContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 编辑 Support 组件
     */
    fun editSupportComponent(linkId: String, cmptId: String?, title: String?, desc: String?,
                             subtype: String?, btnText: String?, textJson: String?) {
        // cmptId and all text fields are nullable and are forwarded to the model unchanged, nulls
        // included; the presenter does no checking of them.
        mModel.editSupportComponent(CommonUtils.getUid(), linkId, cmptId, title, desc,
                subtype, btnText, textJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<ComponentWrapper>) {
                        if (response.isSuccess)
                            // The view receives response.data.cmpt, the component from the reply,
                            // not anything built from the arguments.
                            mRootView.onSupportComponentEditSuccess(response.data.cmpt)
                        else
                            mRootView.showMessage(response.msg)
                    }
                })
    }

    /**
     * 更新 Support settings
     */
    fun updateSupportSettings(linkId: String, cmptId: String, textJson: String) {
        // Unlike editSupportComponent, every argument here is non-null, so the caller must supply
        // a cmptId and a textJson string.
        mModel.updateSupportSettings(CommonUtils.getUid(), linkId, cmptId, textJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<ComponentWrapper>) {
                        if (response.isSuccess)
                            // On success the view gets the updated component from the reply; on
                            // failure only the message is shown and nothing is passed back.
                            mRootView.onSupportSettingsUpdateSuccess(response.data.cmpt)
                        else
                            mRootView.showMessage(response.msg)
                    }
                })
    }
}
