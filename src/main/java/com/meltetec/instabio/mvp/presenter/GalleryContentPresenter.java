/*
 * Sends delete and reorder requests for gallery content and its images to the model and reports
 * each outcome to the view. Every public method tags its request with CommonUtils.getUid(),
 * applies RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler. When a response's isSuccess() is true, a dedicated view callback
 * runs; otherwise the view shows the response message. Stream errors go to the error handler
 * instead of onNext.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GalleryContentPresenter extends BasePresenter<GalleryContentContract.Model, GalleryContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GalleryContentPresenter(GalleryContentContract.Model model, GalleryContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is not sent to the model; the callback captures it so the view receives the
     * caller's index together with imageId once the server confirms.
     */
    public void deleteImage(String linkId, int part, String imageId, String contentId, int position) {
        mModel.deleteImage(CommonUtils.getUid(), linkId, part, imageId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onImageDeleteSuccess(position, imageId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * body is forwarded unchanged; on success the view gets the list from the response data, not
     * the request body.
     */
    public void orderSubContent(String linkId, int part, String contentId, RequestBody body) {
        mModel.orderSubContent(CommonUtils.getUid(), linkId, part, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ContentModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ContentModel>> response) {
                        if (response.isSuccess()) {
                            mRootView.onGalleryOrderSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * A successful response carries no data to the view; only onContentDeleteSuccess is called.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId) {
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references only after the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
