/*
 * Sends a link's Google Analytics ID or Facebook Pixel ID to the model, each tagged with the user
 * id from CommonUtils.getUid(), and reports the outcome to the view. Both update methods build the
 * same pipeline: the model's observable is composed with RxUtils.applySchedulers(mRootView) and
 * subscribed with an ErrorHandleSubscriber that passes stream errors to the injected
 * RxErrorHandler. Each response is checked with isSuccess(): success calls onUpdateSuccess(),
 * otherwise the server message is shown.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.GoogleAnalysicsContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoogleAnalysicsPresenter extends BasePresenter<GoogleAnalysicsContract.Model, GoogleAnalysicsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GoogleAnalysicsPresenter(GoogleAnalysicsContract.Model model, GoogleAnalysicsContract.View rootView) {
        super(model, rootView);
    }

    public void updateGoogleAnalytics(String linkId, String gaId) {
        // Returns nothing; the result reaches the view only through the callbacks below, so the
        // update is not finished when this method returns.
        mModel.updateGoogleAnalytics(CommonUtils.getUid(), linkId, gaId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void updateFacebookPixel(String linkId, String pixelId) {
        // Same flow as updateGoogleAnalytics, with the pixel ID in place of the GA ID and the same
        // onUpdateSuccess callback, so the callback alone does not show which of the two updates
        // finished.
        mModel.updateFacebookPixel(CommonUtils.getUid(), linkId, pixelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter keeps no injected objects once its view
        // is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
