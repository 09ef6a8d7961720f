/*
 * Saves one TikTok shop item in a single request and hands the sub content from the server's reply
 * back to the view. The request takes the same path as in the other presenters: read the uid, call
 * the model, apply RxUtils.applySchedulers(mRootView), and subscribe with an ErrorHandleSubscriber
 * bound to mErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddEditTikTokShopItemPresenter @Inject constructor(model: AddEditTikTokShopItemContract.Model, rootView: AddEditTikTokShopItemContract.View) : BasePresenter<AddEditTikTokShopItemContract.Model, AddEditTikTokShopItemContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * itemId, title and providerId are nullable and forwarded as given, so the model receives null
     * when the caller has no value. The other strings, including textJson, must be non-null.
     */
    fun addEditTikTokShopItem(
        linkId: String, itemId: String?, componentId: String, videoLink: String,
        title: String?, videoThumbnail: String, providerId: String?, textJson: String
    ) {
        val uid = CommonUtils.getUid()
        mModel.addEditTikTokShopItem(uid, linkId, itemId, componentId, videoLink, title, videoThumbnail, providerId, textJson)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ContentWrapper>) {
                        if (resp.isSuccess) {
                            // On success only resp.data.sub reaches the view. If isSuccess is
                            // false, resp.msg is shown instead.
                            mRootView.onAddEditTikTokShopItemSuccess(resp.data.sub)
                        } else {
                            mRootView.showMessage(resp.msg)
                        }
                    }
                });
    }

}
