/*
 * Presenter that saves carousel edits through the model for the current user id and passes the
 * server's updated result back to the view. Each method uses the same path: the model call goes on
 * RxUtils schedulers, stream errors go to the injected RxErrorHandler, and onNext either forwards
 * the data on success or shows the server message. The component-level update returns a
 * ComponentWrapper, while the button update returns a ContentWrapper whose link is handed to the
 * view.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CarouselBasicInfoPresenter @Inject constructor(model: CarouselBasicInfoContract.Model, rootView: CarouselBasicInfoContract.View) :
    BasePresenter<CarouselBasicInfoContract.Model, CarouselBasicInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * link, title, desc and buttonText may be null; they are passed to the model as they are. On
     * success the view receives the updated component from the response.
     */
    fun updateCarouselBasicInfo(linkId: String, componentId: String, link: String?, title: String?, desc: String?, buttonText: String?) {
        mModel.updateCarouselBasicInfo(CommonUtils.getUid(), linkId = linkId, componentId = componentId, link = link, title = title, desc = desc, buttonText = buttonText)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        mRootView.onCarouselBasicInfoUpdateSuccess(resp.data.cmpt)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * basicJson is required but settingsJson may be null; both go to the model as strings together
     * with the numeric type, subtype and state codes. Nothing here checks or parses them.
     */
    fun updateCarouselButtonBasic(linkId: String,
                                  buttonId: String,
                                  componentId: String,
                                  buttonType: Int,
                                  buttonSubtype: Int,
                                  settingsJson: String?,
                                  basicJson: String, buttonState: Int) {
        mModel.updateCarouselButtonBasic(CommonUtils.getUid(), linkId = linkId, buttonId = buttonId, componentId = componentId,
            buttonType = buttonType, buttonSubtype = buttonSubtype, settingsJson = settingsJson, basicJson = basicJson, buttonState = buttonState)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                override fun onNext(resp: BaseResponse<ContentWrapper>) {
                    if (resp.isSuccess) {
                        // The view receives the link field of the returned content, not a whole
                        // component as in updateCarouselBasicInfo.
                        mRootView.onCarouselButtonBasicUpdateSuccess(resp.data.link)
                    } else {
                        mRootView.showMessage(resp.msg)
                    }
                }
            })
    }
}
