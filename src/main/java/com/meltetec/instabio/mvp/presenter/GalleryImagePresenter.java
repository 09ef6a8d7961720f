/*
 * Fragment-scoped presenter that fetches upload credentials, saves a gallery's content and deletes
 * single images, handing each result to the view. Both credential overloads run the same request
 * chain and differ only in what they pass on to the view on success. The update and delete methods
 * tag requests with CommonUtils.getUid() and use RxUtils.applySchedulers(mRootView). Every request
 * subscribes with an ErrorHandleSubscriber on the injected handler and shows the response message
 * when isSuccess() is false.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.GalleryImageContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GalleryImagePresenter extends BasePresenter<GalleryImageContract.Model, GalleryImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GalleryImagePresenter(GalleryImageContract.Model model, GalleryImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * imagePaths is not sent to the model; the callback captures it so the view gets the
     * credentials together with the paths it asked for.
     */
    public void getAWSCredentials(List<String> imagePaths) {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData(), imagePaths);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Single-image variant: imagePath and position ride along in the callback so the view can
     * match the credentials to one entry.
     */
    public void getAWSCredentials(String imagePath, int position) {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData(), imagePath, position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * body is forwarded unchanged; on success the view receives the content list from the response
     * data, not from the request.
     */
    public void updateContentGallery(String linkId, int part, String contentId, RequestBody body) {
        mModel.updateContentGallery(CommonUtils.getUid(), linkId, part, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ContentModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ContentModel>> response) {
                        if (response.isSuccess()) {
                            mRootView.onGalleryUpdateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request as GalleryContentPresenter.deleteImage; position is only returned to the view
     * alongside imageId on success.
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

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected references are cleared afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
