/*
 * Sends an edit of a live component for the current user through the model and shows the result on
 * the view. The stream uses RxUtils.applySchedulers with an explicit ResponseBody type argument.
 * onNext reads the raw body as JSON, chooses success by "code" and hands data.cmpt to the view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.EditLiveComponentContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@ActivityScope
class EditLiveComponentPresenter @Inject constructor(
    model: EditLiveComponentContract.Model,
    rootView: EditLiveComponentContract.View
) : BasePresenter<EditLiveComponentContract.Model, EditLiveComponentContract.View>(model, rootView) {
    /**
     * Each subscriber gets this handler, so network or stream errors reach it rather than onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun editLiveComponent(linkId: String, componentId: String, subtype: String, title: String, desc: String?,
                          buttonText: String?, link: String?, image: String?, textJson: String) {
        mModel.editLiveComponent(CommonUtils.getUid(), linkId, componentId, subtype, title, desc, buttonText, link, image, textJson)
                .compose(RxUtils.applySchedulers<ResponseBody>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    override fun onNext(resp: ResponseBody) {
                        try {
                            // resp.string() consumes the body in one read and can throw
                            // IOException, which the last catch handles.
                            val obj = JSONObject(resp.string())
                            val code = obj.getInt("code")
                            // For example, code 0 or 200 calls the success callback, while code
                            // 500 with msg "failed" shows "failed".
                            if (code == 0 || code == 200) {
                                // A response without "data" or "cmpt" throws JSONException here,
                                // and its message is shown on the view.
                                mRootView.onLiveComponentEditSuccess(obj.getJSONObject("data").getJSONObject("cmpt"))
                            } else {
                                // A failing response without "msg" throws JSONException here,
                                // which ends in the catch that shows the exception text.
                                mRootView.showMessage(obj.getString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            mRootView.showMessage(e.message ?: e.toString())
                        } catch (e: IOException) {
                            // IOException is only logged, so the view hears nothing back for a
                            // failed read.
                            e.printStackTrace()
                        }

                    }
                })
    }



}
