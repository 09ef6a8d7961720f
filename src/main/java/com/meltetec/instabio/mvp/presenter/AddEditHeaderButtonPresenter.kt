/*
 * Deletes, adds or edits header buttons through the injected model. On success it patches the
 * shared LinkDetailLiveData cache in place so observers see the change without a reload, then
 * closes the view with killMyself. Both methods read the uid at call time and compose the model's
 * observable with RxUtils.applySchedulers bound to the view. They subscribe with an
 * ErrorHandleSubscriber that passes stream errors to mErrorHandler. Reassigning the mutated object
 * to the LiveData is the step that notifies observers. In the add/edit path, a response with code
 * 238 updates the stored account info in Hawk instead of showing a message.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditHeaderButtonContract
import com.meltetec.instabio.mvp.model.entity.AccountState
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.User
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddEditHeaderButtonPresenter @Inject constructor(model: AddEditHeaderButtonContract.Model, rootView: AddEditHeaderButtonContract.View) :
    BasePresenter<AddEditHeaderButtonContract.Model, AddEditHeaderButtonContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun deleteBioButton(linkId: String, btnId: String, cmptId: String) {
        val uid = CommonUtils.getUid()
        mModel.deleteBioButton(uid, linkId, btnId, cmptId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<*>) {
                    if (response.isSuccess) {
                        // Keep the cached link detail in sync with the server
                        val linkDetail = LinkDetailLiveData.getInstance().value
                        if (linkDetail != null) {
                            // Only the first component whose id equals cmptId is touched, and only
                            // its first link with id btnId is removed. If either is missing the
                            // list stays as it was, and the LiveData is reassigned only when the
                            // component was found.
                            linkDetail.cmpts.find { it.id == cmptId }?.apply {
                                val pos = links.indexOfFirst { it.id == btnId }
                                if (pos >= 0) links.removeAt(pos)
                                LinkDetailLiveData.getInstance().value = linkDetail
                            }
                        }
                        // The view closes on every successful response, whether or not the cache
                        // held the component.
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }

    fun addEditBioLinkButton(
        linkId: String,
        btnId: String?,
        contentId: String?,
        title: String,
        order: Int
    ) {
        val uid = CommonUtils.getUid()
        mModel.addEditBioLinkButton(uid, linkId, btnId, contentId, title, order)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<ContentModel>) {
                    if (response.isSuccess) {
                        val contentModel = response.data
                        // Keep the cached link detail in sync with the server
                        val value = LinkDetailLiveData.getInstance().value
                        if (value != null) {
                            // The component is matched by contentId; with no matching component
                            // nothing in the cache changes and no reassignment happens.
                            value.cmpts.find { it.id == contentId }?.apply {
                                // A non-empty btnId replaces that button at its current position;
                                // if it is not in the list nothing changes, but the LiveData is
                                // still reassigned. Without btnId, order 0 appends, so links [a,
                                // b] become [a, b, new], and any other order inserts at the front,
                                // giving [new, a, b].
                                if (!TextUtils.isEmpty(btnId)) {
                                    val bto = links.find { it.id == btnId }
                                    if (bto != null)
                                        links[links.indexOf(bto)] = contentModel
                                } else if (order == 0) {
                                    links.add(contentModel)
                                } else {
                                    links.add(0, contentModel)
                                }
                                LinkDetailLiveData.getInstance().value = value
                            }
                        }
                        mRootView.killMyself()
                    } else if (response.code == 238){
                        // For code 238 the user stored under account_info gets check.state set to
                        // 0, creating an AccountState first when check is null, and is written
                        // back. The view is neither closed nor shown a message.
                        val user = Hawk.get<User>("account_info")
                        if (user.check == null) {
                            user.check = AccountState()
                            user.check!!.state = 0
                        } else {
                            user.check!!.state = 0
                        }
                        Hawk.put("account_info", user)
                    } else {
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }
}
