/*
 * Backs a screen for choosing videos. It lists the user's linked TikTok accounts, adds or edits
 * one, and pages through one account's videos. Every method gets the user id from CommonUtils,
 * calls the model and reports to an activity-scoped view. Stream errors go to the injected
 * RxErrorHandler. getTikTokVideos also reports them to the view, and the other two methods only
 * show the server message when isSuccess is false. getTikTokVideos returns loadType on every
 * outcome so the view can tell a first load from a later page. A failure with code 211 gets an app
 * string in place of the server message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TikTokShopSelectVideoPresenter @Inject constructor(model: TikTokShopSelectVideoContract.Model, rootView: TikTokShopSelectVideoContract.View) :
    BasePresenter<TikTokShopSelectVideoContract.Model, TikTokShopSelectVideoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used only to look up the string resource for response code 211.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Runs on the io scheduler, delivers on the main thread and is bound to the view's lifecycle.
     * On success only the providers list inside the wrapper reaches the view.
     */
    fun getTikTokAccountList() {
        val uid = CommonUtils.getUid()

        mModel.getTikTokAccountList(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<PaymentProviderWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onTikTokListGetSuccess(resp.data.providers)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * accountId, code and title may be null; all five values go to the model as given.
     */
    fun addEditTikTokAccount(accountId: String?, code: String?, os: String, title: String?) {
        val uid = CommonUtils.getUid()

        mModel.addEditTikTokAccount(uid, accountId, code, os, title)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProvider>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<PaymentProvider>) {
                    if (resp.isSuccess) {
                        // The same accountId that was sent, possibly null, goes back to the view
                        // with the provider returned by the server, so the view can match the
                        // result to its request.
                        mRootView.onTikTokAccountAddSuccess(accountId, resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * cursor is passed to the model as is, and the view supplies it for each page. Threading and
     * lifecycle binding are the same as in getTikTokAccountList.
     */
    fun getTikTokVideos(providerId: String, cursor: Long, loadType: Int) {
        val uid = CommonUtils.getUid()
        mModel.getTikTokVideos(uid, providerId, cursor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokVideosResp>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<TikTokVideosResp>) {
                    if (resp.isSuccess) {
                        mRootView.onTikTokVideosGetSuccess(resp.data, loadType)
                    } else if (resp.code == 211){
                        mRootView.onTikTokVideosGetFailed(mApplication.getString(R.string.duplicate_tiktok_authorization), loadType)
                    } else {
                        mRootView.onTikTokVideosGetFailed(resp.msg, loadType)
                    }
                }

                // After RxErrorHandler handles the error, the view gets a null message for this
                // loadType so it can stop loading or paging.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onTikTokVideosGetFailed(null, loadType)
                }
            })
    }
}
