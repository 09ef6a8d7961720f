/*
 * Presenter for the button-history screen that sends button requests through the model for the
 * current user id and routes each response to the view. Every request follows one path: the model
 * call is put on its schedulers, then an ErrorHandleSubscriber hands stream errors to the injected
 * RxErrorHandler, while onNext either forwards the data on success or shows the server message.
 * Two of the add methods also write the returned buttons into the shared LinkDetailLiveData and
 * then close the screen. The other methods leave that shared state alone and report the result to
 * the view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.ButtonHistoryContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody

@ActivityScope
class ButtonHistoryPresenter @Inject constructor(model: ButtonHistoryContract.Model, rootView: ButtonHistoryContract.View) :
    BasePresenter<ButtonHistoryContract.Model, ButtonHistoryContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so it is only ready once injection has run; every
     * subscriber below passes it on so that stream errors go to it instead of reaching onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Unlike the other methods, this one sets the IO and main-thread schedulers explicitly and
     * binds the stream to the view's lifecycle. loadType is never sent to the model and is handed
     * back to the view unchanged.
     */
    fun getButtonList(page: Int, loadType: Int) {
        mModel.fetchButtons(CommonUtils.getUid(), page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ButtonWrapper>) {
                    if (baseResponse.isSuccess) {
                        mRootView.onButtonsFetchSuccess(baseResponse.data, loadType)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * pos is never sent to the model; it only tells the view which row to remove once the server
     * reports success.
     */
    fun deleteButton(btnId: String, pos: Int) {
        mModel.deleteButton(uid = CommonUtils.getUid(), btnId = btnId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<*>) {
                    if (baseResponse.isSuccess) {
                        mRootView.onButtonDeleteSuccess(pos)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * The success path changes the shared link detail in place. It needs LinkDetailLiveData to
     * already hold a value, or the !! throws, and index must be a valid position in its content
     * list.
     */
    fun addBuyButtons(linkId: String, contentId: String?, requestBody: RequestBody, index: Int) {
        mModel.addBuyButtons(uid = CommonUtils.getUid(), linkId = linkId, contentId = contentId, requestBody = requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ButtonWrapper>) {
                    if (baseResponse.isSuccess) {
                        EventManager.sendEvent("button_history_button")
                        val detail = LinkDetailLiveData.getInstance().value!!
                        // The returned buttons replace the sub-items of the content entry at
                        // index, rather than being appended to them.
                        detail.content[index].subs = baseResponse.data.buttons
                        // The same object that was changed is set again so that observers of the
                        // shared detail are notified of the change.
                        LinkDetailLiveData.getInstance().setValue(detail)
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * Both lookups are null-safe. If no detail is loaded, or no component has id cmptId, nothing
     * is updated, but the screen still closes.
     */
    fun addBioLinkButtons(linkId: String, cmptId: String, requestBody: RequestBody) {
        mModel.addButtons(uid = CommonUtils.getUid(), linkId = linkId, cmptId = cmptId, requestBody = requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ButtonWrapper>) {
                    if (baseResponse.isSuccess) {
                        EventManager.sendEvent("button_history_button")
                        LinkDetailLiveData.getInstance().value?.let { detail ->
                            detail.cmpts.find { it.id == cmptId }?.let { component ->
                                // Buttons not yet present in the component are marked for animation
                                component.links = baseResponse.data.buttons.map { model ->
                                    model.apply {
                                        // The map runs to the end before its result is assigned,
                                        // so component.links here is still the old list. For
                                        // example, with old ids a and b and returned ids a, b and
                                        // c, only c gets shouldAnimate = true.
                                        shouldAnimate = component.links.find { it.id == id } == null
                                    }
                                }
                                LinkDetailLiveData.getInstance().setValue(detail)
                            }
                        }
                        // This runs after the shared state update, so screens observing the detail
                        // have the new buttons before this one closes.
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * The response is a whole component, not a button list, and it goes straight to the view; the
     * shared link detail is not touched here.
     */
    fun addGraphicLinks(linkId: String, cmptId: String, requestBody: RequestBody) {
        mModel.addGraphicLinks(uid = CommonUtils.getUid(), linkId = linkId, cmptId = cmptId, requestBody = requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onGraphicLinksAddSuccess(resp.data.cmpt)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * Unlike addBioLinkButtons, this leaves the shared state and the screen as they are; the view
     * receives the returned buttons and decides what to do next.
     */
    fun addButtons(linkId: String, part: Int, contentId: String, pageId: String?, requestBody: RequestBody) {
        mModel.addButtons(CommonUtils.getUid(), linkId = linkId, part = part, contentId = contentId, pageId = pageId, requestBody = requestBody)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ButtonWrapper>) {
                    if (baseResponse.isSuccess) {
                        mRootView.onButtonAddSuccess(baseResponse.data.buttons)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }
}
