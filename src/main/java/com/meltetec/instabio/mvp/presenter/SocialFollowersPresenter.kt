/*
 * Sends delete and reorder requests for entries of a social-following list and reports each result
 * to the view. Both methods add the current user ID from CommonUtils and run through
 * RxUtils.applySchedulers with the view. They send thrown errors to the injected RxErrorHandler
 * through ErrorHandleSubscriber. When a reply's isSuccess flag is false, the server message is
 * shown and no success callback fires.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.SocialFollowersContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import javax.inject.Inject

@ActivityScope
class SocialFollowersPresenter @Inject constructor(model: SocialFollowersContract.Model, rootView: SocialFollowersContract.View) :
        BasePresenter<SocialFollowersContract.Model, SocialFollowersContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 删除 Social Following
     */
    fun deleteSocial(linkId: String, part: Int, subId: String, contentId: String, index: Int) {
        // index is not sent to the server; it is handed back on success so the view knows which
        // entry the request was for. linkId, part, subId and contentId go to the model as given.
        mModel.deleteSocial(CommonUtils.getUid(), linkId, part, subId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onSocialDeleteSuccess(index)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * 排序 Social Following
     */
    fun orderSocials(linkId: String, part: Int, contentId: String, requestBody: RequestBody) {
        // The new order is carried entirely in requestBody, which the caller builds; this
        // presenter does not inspect it. On success the view is only told that the order went
        // through, with no data.
        mModel.orderSocials(CommonUtils.getUid(), linkId, part, contentId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            mRootView.onSocialsOrderSuccess()
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                })
    }
}
