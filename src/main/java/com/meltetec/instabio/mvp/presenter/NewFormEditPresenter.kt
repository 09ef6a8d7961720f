/*
 * Sends the form editor's requests to the server and passes the results back to the view. Each
 * public method takes the current user id from CommonUtils.getUid() and asks the model for a
 * request observable. It then checks the BaseResponse: success triggers a dedicated view callback,
 * a server-side failure shows the returned message, and stream errors go to the injected
 * RxErrorHandler. The two component methods also handle result code 238 by resetting the check
 * state of the user cached in Hawk under "account_info". logFeatureAdd is fire-and-forget and only
 * writes to Timber.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.NewFormEditContract
import com.meltetec.instabio.mvp.model.entity.AccountState
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import timber.log.Timber

@ActivityScope
class NewFormEditPresenter @Inject constructor(model: NewFormEditContract.Model, rootView: NewFormEditContract.View) :
        BasePresenter<NewFormEditContract.Model, NewFormEditContract.View>(model, rootView) {
    /**
     * Receives the stream errors of every subscriber below except the one in logFeatureAdd, which
     * overrides onError.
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
     * Creates a form for the current user; only a successful reply reaches onFormCreateSuccess,
     * and any other reply shows its msg.
     */
    fun createForm(requestBody: RequestBody) {
        mModel.createForm(CommonUtils.getUid(), requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<*>) {
                        if (response.isSuccess) {
                            mRootView.onFormCreateSuccess()
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * Same flow as createForm, but it targets the existing form formId and reports
     * onFormUpdateSuccess.
     */
    fun updateForm(formId: String, requestBody: RequestBody) {
        mModel.updateForm(CommonUtils.getUid(), formId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<*>) {
                        if (response.isSuccess) {
                            mRootView.onFormUpdateSuccess()
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * Adds or edits a form component; the nullable contentId and pageId pass through unchanged,
     * and on success the returned Component goes to the view.
     */
    fun addEditFormComponent(linkId: String, part: Int, contentId: String?, pageId: String?, requestBody: RequestBody) {
        mModel.addEditFormComponent(CommonUtils.getUid(), linkId, part, contentId, pageId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<Component>) {
                        if (response.isSuccess) {
                            mRootView.onFormComponentAddEditSuccess(response.data)
                        } else if (response.code == 238) {
                            // Reset the cached account check state
                            val user = Hawk.get<User>("account_info")
                            // Nothing is written if no user is cached. Otherwise the existing
                            // check is set to 0, or a new AccountState with state 0 is attached
                            // when check is null, and the whole User is put back under the same
                            // key so the change persists.
                            user?.let {
                                it.check?.let { check ->
                                    check.state = 0
                                } ?: run {
                                    it.check = AccountState().also { s -> s.state = 0 }
                                }
                                Hawk.put("account_info", user)
                            }
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * Bio-link variant that sends the component fields as separate nullable arguments instead of a
     * body. On success it passes the cmpt of the returned ComponentWrapper to the view; its 238
     * branch matches addEditFormComponent.
     */
    fun addEditBioLinkFormComponent(linkId: String, cmptId: String?, title: String?, text: String?, selectedCmptId: String?, position: String?) {
        mModel.addEditBioLinkFormComponent(CommonUtils.getUid(), linkId, cmptId, title, text, selectedCmptId, position)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<ComponentWrapper>) {
                        if (response.isSuccess) {
                            mRootView.onBioLinkFormAddEditSuccess(response.data.cmpt)
                        } else if (response.code == 238) {
                            // Reset the cached account check state
                            val user = Hawk.get<User>("account_info")
                            user?.let {
                                it.check?.let { check ->
                                    check.state = 0
                                } ?: run {
                                    it.check = AccountState().also { s -> s.state = 0 }
                                }
                                Hawk.put("account_info", user)
                            }
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * Logging call with no view involvement: schedulers are set inline, and both unsuccessful
     * replies and errors are only logged.
     */
    fun logFeatureAdd(linkId: String, type: Int, feature: String, componentId: String) {
        mModel.logFeatureAdd(CommonUtils.getUid(), linkId, type, feature, componentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<*>) {
                        if (response.isSuccess) {
                            Timber.d("logFeatureAdd success")
                        } else {
                            Timber.d(response.msg)
                        }
                    }

                    // Overriding onError keeps failures away from mErrorHandler, so a failed log
                    // call only appears in Timber output.
                    override fun onError(t: Throwable) {
                        Timber.d(t)
                    }
                })
    }

    /**
     * Saves a button's settings, sent as settingsJson together with type, subtype and state; on
     * success the link from the returned ContentWrapper goes to the view.
     */
    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int) {
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<ContentWrapper>) {
                        if (response.isSuccess) {
                            mRootView.onButtonSettingsUpdateSuccess(response.data.link)
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }
}
