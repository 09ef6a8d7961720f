/*
 * Presenter that sends three edits to the model and reports each outcome to the view. Every
 * request is keyed by the current user id from CommonUtils plus the caller's link id and part.
 * Each one runs through RxUtils.applySchedulers bound to the view and is consumed by an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. For each request, a response with
 * isSuccess true triggers a view callback, and any other response shows the response message
 * instead.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ProductContentPresenter extends BasePresenter<ProductContentContract.Model, ProductContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductContentPresenter(ProductContentContract.Model model, ProductContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * productId is the product removed from the component contentId; position goes back to the
     * view.
     */
    public void deleteProduct(String linkId, int part, String productId, String contentId, int position) {
        // position is not sent to the model. The subscriber captures it and hands it back
        // unchanged on success, so a delete started for row 2 reports 2 even if the list has
        // changed since.
        mModel.deleteProduct(CommonUtils.getUid(), linkId, part, productId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        // Stream errors such as network failures never reach onNext; they go to
                        // the error handler, so for them neither the success callback nor
                        // showMessage runs.
                        if (resp.isSuccess()) {
                            mRootView.onProductDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Forwards body untouched with contentId to the model; on success the view gets a callback
     * with no data taken from the response.
     */
    public void orderSubContent(String linkId, int part, String contentId, RequestBody body) {
        mModel.orderSubContent(CommonUtils.getUid(), linkId, part, contentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onContentUpdateSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the whole component; the screen already holds index and uses it in
     * onContentDeleteSuccess.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId, int index) {
        // contentId and pageId both go to the model; the success callback carries no arguments, so
        // the view has to know by itself which item was removed.
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
