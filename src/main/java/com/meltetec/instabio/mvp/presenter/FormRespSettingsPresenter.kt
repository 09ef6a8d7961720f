/*
 * Drives the form-response settings screen: it loads the settings of a link part, connects or
 * disconnects that part with Mailchimp and Zapier, and sends a test webhook. Most methods read the
 * current uid, call the model, apply RxUtils.applySchedulers with the view and report through an
 * ErrorHandleSubscriber. The success flag on BaseResponse selects a view callback; otherwise the
 * server's msg is shown. Mailchimp can be authorised by API key or by code, and both routes end in
 * the same onMailchimpInfoGetSuccess callback.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.FormRespSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.FormSettingsResp
import com.meltetec.instabio.mvp.model.entity.MailchimpModel
import com.meltetec.instabio.mvp.model.entity.ZapierWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

@ActivityScope
class FormRespSettingsPresenter @Inject constructor(
    model: FormRespSettingsContract.Model,
    rootView: FormRespSettingsContract.View
) :
    BasePresenter<FormRespSettingsContract.Model, FormRespSettingsContract.View>(model, rootView) {

    /**
     * Every subscriber here receives this handler; only sendTestWebhook overrides onError and so
     * does not rely on it.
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
     * part is forwarded unchanged here and to the connect and disconnect calls; the resulting
     * FormSettingsResp goes to the view as is.
     */
    fun getFormRespSettings(linkId: String, part: Int) {
        val uid = CommonUtils.getUid()
        mModel.getFormRespSettings(uid, linkId, part)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<FormSettingsResp>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<FormSettingsResp>) {
                    if (resp.isSuccess()) {
                        mRootView.onFormSettingsGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun authMailchimp(apiKey: String) {
        val uid = CommonUtils.getUid()
        // The platform is sent as the fixed string "Android"; a successful key check returns a
        // MailchimpModel through the same callback as getMailchimpInfoByCode.
        mModel.authMailchimp(uid, "Android", apiKey)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<MailchimpModel>) {
                    if (resp.isSuccess()) {
                        mRootView.onMailchimpInfoGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Unlink a mailchimp acc.
     */
    fun unlinkMailchimp(id: Int, linkId: String, listId: String) {
        val uid = CommonUtils.getUid()
        // Only the success flag matters; the response body is ignored, hence BaseResponse<*>.
        mModel.unlinkMailchimp(uid, id, linkId, listId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess()) {
                        mRootView.onMailchimpUnlinkSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun getMailchimpInfoByCode(code: String) {
        val uid = CommonUtils.getUid()
        // Exchanges the code for Mailchimp info, sending the platform as "android" in lower case,
        // unlike authMailchimp.
        mModel.getMailchimpInfoByCode(uid, "android", code)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<MailchimpModel>) {
                    if (resp.isSuccess()) {
                        mRootView.onMailchimpInfoGetSuccess(resp.data)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun connectLinkWithMailchimp(
        linkId: String,
        part: Int,
        mailchimpListId: String,
        listId: Int
    ) {
        val uid = CommonUtils.getUid()
        // mailchimpListId is a String and listId an Int; both are forwarded as given, and success
        // only triggers onLinkConnected2Mailchimp with no data.
        mModel.connectLinkWithMailchimp(uid, linkId, part, mailchimpListId, listId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess()) {
                        mRootView.onLinkConnected2Mailchimp()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun sendTestWebhook(url: String, date: String) {
        // Posts to the given url without the uid and without RxUtils.applySchedulers, so threading
        // and lifecycle binding are set inline; the raw body is parsed instead of a BaseResponse.
        mModel.sendTestWebhook(url, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                override fun onNext(resp: ResponseBody) {
                    // string() reads the whole body, which OkHttp allows only once, so the text is
                    // kept in data for the checks below.
                    val data = resp.string()
                    if (data.isNotEmpty()) {
                        try {
                            // Malformed JSON throws and is caught below as a failure. For example
                            // {"status":"success"} reports success, while {"status":"ok"} or a
                            // body without status fails, since optString yields an empty string
                            // for a missing key.
                            val pingResponse = JSONObject(data)
                            if ("success" == pingResponse.optString("status")) {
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

                // Overriding onError sends request errors to the failure callback instead of
                // RxErrorHandler, so the view learns of a failed request through the same callback
                // as a rejected ping.
                override fun onError(t: Throwable) {
                    mRootView.onSendTestWebhookFailed()
                }
            })
    }

    fun connectLinkWithZapier(linkId: String, part: Int, url: String) {
        val uid = CommonUtils.getUid()
        // The Zapier url is sent with the uid, link id and part; the returned ZapierWrapper is not
        // passed to the view.
        mModel.connectLinkWithZapier(uid, linkId, part, url)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ZapierWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ZapierWrapper>) {
                    if (resp.isSuccess()) {
                        mRootView.onZapierLinkSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    fun disconnectLinkWithZapier(linkId: String, part: Int) {
        val uid = CommonUtils.getUid()
        // No url is needed to disconnect; only the uid, link id and part are sent.
        mModel.disconnectLinkWithZapier(uid, linkId, part)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess()) {
                        mRootView.onZapierUnlinkSuccess()
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
