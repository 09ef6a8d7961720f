/*
 * Fetches pages of the user's photo history and passes them to the view. A successful response
 * hands its photos list to onLoadSuccess, and a server-side failure shows the returned message.
 * Transport errors are not handled here and go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ImageHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PhotosWrapper;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ImageHistoryPresenter extends BasePresenter<ImageHistoryContract.Model, ImageHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ImageHistoryPresenter(ImageHistoryContract.Model model, ImageHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page is passed through as is, along with the current uid. Success reads getData() without a
     * null check, so a successful response must include data.
     */
    public void getImages(int page) {
        mModel.getPhotos(CommonUtils.getUid(), page)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<PhotosWrapper>>(mErrorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse<PhotosWrapper> baseResponse) {
                    if (baseResponse.isSuccess()) {
                        mRootView.onLoadSuccess(baseResponse.getData().photos);
                    } else {
                        mRootView.showMessage(baseResponse.getMsg());
                    }
                }
            });
    }

    /**
     * Clears injected references after the base teardown, so getImages must be called before this.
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
