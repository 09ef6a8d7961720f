/*
 * Drives the TikTok block screen. It fetches the user's connected TikTok accounts, loads the
 * latest or the chosen videos of one account, adds or edits an account, saves block content and
 * updates button settings. Every request starts with CommonUtils.getUid() and is subscribed with
 * an ErrorHandleSubscriber on mErrorHandler, so only server responses reach onNext, where
 * isSuccess chooses between a view success callback and showMessage. The three read calls set io
 * and main-thread schedulers and bind to the view lifecycle themselves, while the write calls use
 * RxUtils.applySchedulers(mRootView).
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
import com.meltetec.instabio.mvp.contract.AddTikTokContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddTikTokPresenter @Inject constructor(model: AddTikTokContract.Model, rootView: AddTikTokContract.View) :
    BasePresenter<AddTikTokContract.Model, AddTikTokContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Resolves the localized text shown for response code 211 in getLatestTikTokVideos.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The accounts arrive as the providers list of a PaymentProviderWrapper.
     * bindToLifecycle(mRootView) ties the subscription to the view's lifecycle, so it ends with
     * the view.
     */
    fun getTikTokAccountList() {
        mModel.getTikTokAccountList(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<PaymentProviderWrapper>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokListGetSuccess(respData.data.providers)
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * Uses the same scheduler and lifecycle setup as getTikTokAccountList. The videos list goes to
     * onTikTokVideosGetSuccess without the true flag that getSelectedTikTokVideos passes.
     */
    fun getLatestTikTokVideos(providerId: String) {
        mModel.getLatestTikTokVideos(CommonUtils.getUid(), providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokVideosResp>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<TikTokVideosResp>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokVideosGetSuccess(respData.data.videos)
                        } else if (respData.code == 211) {
                            mRootView.showMessage(mApplication.getString(R.string.duplicate_tiktok_authorization))
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * Edits a TikTok component inside a biolink. On success the view gets the cmpt field of the
     * returned ComponentWrapper, whereas editTikTokBlock passes a bare Component to the same
     * callback.
     */
    fun editBiolinkTikTokBlock(linkId: String, componentId: String, subtype: String, contentJson: String) {
        mModel.editBiolinkTikTokComponent(CommonUtils.getUid(), linkId, componentId, subtype, contentJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<ComponentWrapper>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokBlockEditSuccess(respData.data.cmpt)
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * Differs from editBiolinkTikTokBlock by the extra part index sent to the model and by its
     * response type, a plain Component, which goes straight to onTikTokBlockEditSuccess.
     */
    fun editTikTokBlock(linkId: String, part: Int, componentId: String, subtype: String, contentJson: String) {
        mModel.editTikTokComponent(CommonUtils.getUid(), linkId, part, componentId, subtype, contentJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<Component>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokBlockEditSuccess(respData.data)
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * videoIds is a single String handed to the model unchanged. The true second argument lets the
     * view tell this result apart from the latest-videos load, which shares the callback.
     */
    fun getSelectedTikTokVideos(providerId: String, videoIds: String) {
        mModel.getSelectedTikTokVideos(CommonUtils.getUid(), providerId, videoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<TikTokVideosResp>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<TikTokVideosResp>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokVideosGetSuccess(respData.data.videos, true)
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * accountId, code and title may be null and are forwarded as they are. On success the caller's
     * own accountId, null included, is passed back alongside the returned PaymentProvider.
     */
    fun addEditTikTokAccount(accountId: String?, code: String?, os: String, title: String?) {
        mModel.addEditTikTokAccount(CommonUtils.getUid(), accountId, code, os, title)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<PaymentProvider>>(mErrorHandler) {
                    override fun onNext(respData: BaseResponse<PaymentProvider>) {
                        if (respData.isSuccess) {
                            mRootView.onTikTokAccountAddSuccess(accountId, respData.data)
                        } else {
                            mRootView.showMessage(respData.msg)
                        }
                    }
                })
    }

    /**
     * type, subtype and buttonState are passed straight through with the settings JSON string.
     * Success hands the view the link field of the returned ContentWrapper.
     */
    fun updateButtonSettings(linkId: String, buttonId: String, componentId: String, type: Int, subtype: Int, settingsJson: String, buttonState: Int) {
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(respData: BaseResponse<ContentWrapper>) {
                    if (respData.isSuccess) {
                        mRootView.onButtonSettingsUpdateSuccess(respData.data.link)
                    } else {
                        mRootView.showMessage(respData.msg)
                    }
                }
            })
    }
}
