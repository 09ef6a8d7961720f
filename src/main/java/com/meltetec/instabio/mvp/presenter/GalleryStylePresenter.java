/*
 * Loads product data for a fragment-scoped gallery style screen and hands the results to the view.
 * Each getProductDetail overload calls the model with the current uid from CommonUtils and applies
 * RxUtils.applySchedulers with the view. It then subscribes with an ErrorHandleSubscriber bound to
 * the injected error handler, so stream errors go to that handler while onNext only branches on
 * the response's success flag. On success the view receives the data; otherwise it shows the
 * response message. onDestroy clears the four injected fields after the base cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.GalleryStyleContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GalleryStylePresenter extends BasePresenter<GalleryStyleContract.Model, GalleryStyleContract.View> {
    /**
     * Assigned after construction by field injection. It must be non-null whenever a request
     * starts, because every subscriber is created with it.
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
    public GalleryStylePresenter(GalleryStyleContract.Model model, GalleryStyleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Queries by product id alone. On success it unwraps the ProductWrapper and passes only its
     * product to onProductDetailRetrieveSuccess, so a successful response is expected to carry a
     * non-null wrapper.
     */
    public void getProductDetail(String productId) {
        mModel.getProductDetail(CommonUtils.getUid(), productId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductWrapper> response) {
                        // Only onNext is overridden, so network or parsing failures never reach
                        // this branch; they go to mErrorHandler through the subscriber's error
                        // path.
                        if (response.isSuccess()) {
                            mRootView.onProductDetailRetrieveSuccess(response.getData().getProduct());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Queries by link id, part, component id and content id instead of a product id. The
     * ProductDetail payload is forwarded whole to onProductInfoGetSuccess, unlike the other
     * overload, which unwraps its payload.
     */
    public void getProductDetail(String linkId, int part, String componentId, String contentId) {
        mModel.getProductDetail(CommonUtils.getUid(), linkId, part, componentId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetail> response) {
                        if (response.isSuccess()) {
                            mRootView.onProductInfoGetSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the injected collaborators. A request started after
     * this would build its subscriber with a null error handler.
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
