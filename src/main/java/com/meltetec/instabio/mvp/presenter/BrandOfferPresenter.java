/*
 * Requests a list of brand offers through the model and routes the reply to the fragment's view,
 * either as the offer list or as an error message, along with the caller's load type.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.blankj.utilcode.util.CollectionUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import javax.inject.Inject;

import okhttp3.RequestBody;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BrandOfferPresenter extends BasePresenter<BrandOfferContract.Model, BrandOfferContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BrandOfferPresenter(BrandOfferContract.Model model, BrandOfferContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType is not read here; it is handed back unchanged to whichever view callback fires, so
     * the view can match the reply to the request that caused it.
     */
    public void getBrandOfferList(String authorization, String endpoint, RequestBody body, int loadType) {
        mModel.getBrandOfferList(authorization, endpoint, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(mErrorHandler) {
                    @Override
                    public void onNext(ShopeeOpenApiResp response) {
                        // A null or empty errors list counts as success. If data is null the view
                        // receives null; otherwise it receives the entry stored under shopOfferV2.
                        if (CollectionUtils.isEmpty(response.errors)) {
                            mRootView.onOfferListRetrieveSuccess(response.data != null ? response.data.get("shopOfferV2") : null, loadType);
                        } else {
                            // Only the first error's message reaches the view, however many errors
                            // the response carries.
                            mRootView.onRequestFailed(response.errors.get(0).message, loadType);
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the presenter no longer
     * holds them once the view is gone.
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
