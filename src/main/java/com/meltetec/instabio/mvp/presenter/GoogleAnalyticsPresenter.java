/*
 * Saves tracking-code settings for one part of a link page on the server. Each of the seven update
 * methods takes a link id, a part number and a content string, adds the current uid from
 * CommonUtils, and calls the matching model method. All share one pipeline:
 * RxUtils.applySchedulers with the view, then an ErrorHandleSubscriber bound to mErrorHandler.
 * When the response reports success the view gets onUpdateSuccess; otherwise it shows the response
 * message, while stream failures go to the error handler instead. The presenter is
 * activity-scoped, and onDestroy releases its four injected collaborators after the base cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoogleAnalyticsPresenter extends BasePresenter<GoogleAnalyticsContract.Model, GoogleAnalyticsContract.View> {
    /**
     * Read each time an update builds its subscriber, so it must be injected before the first
     * update and not yet cleared by onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GoogleAnalyticsPresenter(GoogleAnalyticsContract.Model model, GoogleAnalyticsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * linkId, part and content go to the model unchanged, with no checks at this layer; for
     * example, an empty content string is sent as it is.
     */
    public void updateGoogleAnalytics(String linkId, int part, String content) {
        mModel.updateGoogleAnalytics(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A response that arrives but reports failure is not a stream error: the
                        // view shows its message and onUpdateSuccess is skipped.
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as updateGoogleAnalytics, routed to the model's updateFacebookPixel. The view
     * receives the same onUpdateSuccess callback, so the callback alone does not tell which
     * setting was saved.
     */
    public void updateFacebookPixel(String linkId, int part, String content) {
        mModel.updateFacebookPixel(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Routes to the model's updateTiktokPixel; success and failure are handled exactly as in the
     * other updates.
     */
    public void updateTiktokPixel(String linkId, int part, String content) {
        mModel.updateTiktokPixel(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the model's updateVkPixel with the same four arguments; the rest of the flow matches
     * the other updates.
     */
    public void updateVKPixel(String linkId, int part, String content) {
        mModel.updateVkPixel(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the model's updateSnapPixel; a failed response only shows its message.
     */
    public void updateSnapPixel(String linkId, int part, String content) {
        mModel.updateSnapPixel(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the model's updateGoogleTagManager; a success still ends in the shared onUpdateSuccess
     * callback.
     */
    public void updateGoogleTagManager(String linkId, int part, String content) {
        mModel.updateGoogleTagManager(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the model's updatePinterestTag. Like each update here, calling it twice sends two
     * separate requests, each with its own subscriber.
     */
    public void updatePinterestTag(String linkId, int part, String content) {
        mModel.updatePinterestTag(CommonUtils.getUid(), linkId, part, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first, then the four injected references are dropped. An update started
     * after this would create its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
