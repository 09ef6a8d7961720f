/*
 * Drives the Zapier webhook screen by turning each model request into one view callback. Each
 * method asks the model for an observable, applies RxUtils.applySchedulers with the view, and
 * subscribes with an ErrorHandleSubscriber built on the injected error handler. Every call except
 * the test send passes the user id from CommonUtils.getUid().
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ZapierListWrapper
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

@ActivityScope
class ZapierWebhookPresenter @Inject constructor(
    model: ZapierWebhookContract.Model,
    rootView: ZapierWebhookContract.View
) : BasePresenter<ZapierWebhookContract.Model, ZapierWebhookContract.View>(model, rootView) {

    /**
     * Every subscriber is built with this handler, so it must be injected before any request
     * method runs.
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
     * Reports success only when the body is non-empty, parses as a JSON object and has a "status"
     * of exactly "success". For example, {"status":"ok"} or an empty body both end in
     * onSendTestWebhookFailed.
     */
    fun sendTestWebhook(url: String, date: String) {
        mModel.sendTestWebhook(url, date)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                override fun onNext(t: ResponseBody) {
                    // string() reads the whole body, and an OkHttp body can be read only once.
                    val str = t.string()
                    if (str.isNotEmpty()) {
                        try {
                            // Text that is not a JSON object, such as an HTML page, throws here
                            // and is reported below as a failure.
                            val jsonObject = JSONObject(str)
                            if ("success" == jsonObject.optString("status")) {
                                mRootView.onSendTestWebhookSuccess()
                            } else {
                                mRootView.onSendTestWebhookFailed()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mRootView.onSendTestWebhookFailed()
                        }
                    } else {
                        mRootView.onSendTestWebhookFailed()
                    }
                }

                // Overriding onError sends network and HTTP errors to the view as a failed test.
                override fun onError(t: Throwable) {
                    mRootView.onSendTestWebhookFailed()
                }
            })
    }

    /**
     * On success the view gets the zapier item inside the data wrapper; otherwise the server's msg
     * is shown. Errors fall to the subscriber's default handling through the error handler.
     */
    fun addZapierWebhook(url: String) {
        mModel.addZapierWebhook(CommonUtils.getUid(), url)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ZapierWrapper>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<ZapierWrapper>) {
                    if (t.isSuccess) {
                        mRootView.onZapierWebhookAddSuccess(t.data.zapier)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * On success the view gets the lists field of the wrapper; a server-side failure shows msg
     * instead.
     */
    fun getZapierWebhookList() {
        mModel.getZapierWebhookList(CommonUtils.getUid())
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ZapierListWrapper>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<ZapierListWrapper>) {
                    if (t.isSuccess) {
                        mRootView.onZapierListGetSuccess(t.data.lists)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * Takes a linked record id, while deleteZapierWebhook takes a webhook id. The response data is
     * ignored, and only isSuccess and msg are read.
     */
    fun unlinkZapierWebhook(linkedId: Int) {
        mModel.unlinkZapierWebhook(CommonUtils.getUid(), linkedId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<*>) {
                    if (t.isSuccess) {
                        mRootView.onZapierUnlinkSuccess()
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }
    /**
     * Same flow as unlinking: isSuccess triggers onZapierDeleteSuccess, and any other result shows
     * the server's msg.
     */
    fun deleteZapierWebhook(webhookId: Int) {
        mModel.deleteZapierWebhook(CommonUtils.getUid(), webhookId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<*>) {
                    if (t.isSuccess) {
                        mRootView.onZapierDeleteSuccess()
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

}
