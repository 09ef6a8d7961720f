/*
 * Sends an edit of a countdown component for the current user through the model and reports the
 * result to the view. The stream is scheduled with RxUtils.applySchedulers, tied to the view.
 * onNext then parses the raw response body as JSON itself, deciding success from "code" and
 * passing data.cmpt to the view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@ActivityScope
class EditCountdownComponentPresenter @Inject constructor(
    model: EditCountdownComponentContract.Model,
    rootView: EditCountdownComponentContract.View
) : BasePresenter<EditCountdownComponentContract.Model, EditCountdownComponentContract.View>(model, rootView) {
    /**
     * Each ErrorHandleSubscriber gets this handler, so failures of the request stream itself go
     * here and never reach onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun editEventComponent(linkId: String, componentId: String, subtype: String, title: String, desc: String?,
                           buttonText: String?, link: String?, image: String?, textJson: String) {
        mModel.editEventComponent(
            CommonUtils.getUid(),
            linkId, componentId, subtype, title, desc, buttonText, link, image, textJson
        )
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    override fun onNext(resp: ResponseBody) {
                        try {
                            val obj = JSONObject(resp.string())
                            val code = obj.getInt("code")
                            // Both 0 and 200 count as success. For example, {"code":200,...} goes
                            // to the success callback, while {"code":500,"msg":"failed"} shows
                            // "failed".
                            if (code == 0 || code == 200) {
                                // If "data" or "cmpt" is missing, a JSONException is thrown and its
                                // message is shown on the view.
                                mRootView.onCountdownComponentEditSuccess(obj.getJSONObject("data").getJSONObject("cmpt"))
                            } else {
                                // If a failing response has no "msg", getString throws
                                // JSONException, and the catch below turns that into a message on
                                // the view.
                                mRootView.showMessage(obj.getString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            mRootView.showMessage(e.message ?: e.toString())
                        } catch (e: IOException) {
                            // resp.string() above can throw this when the body read fails. It is
                            // only logged, so the view gets neither a success callback nor a
                            // message.
                            e.printStackTrace()
                        }
                    }
                })
    }

}
