/*
 * Loads one page of offers from a GraphQL endpoint for a fragment-scoped screen and sends either
 * the result or a failure message to the view. The caller supplies the authorization value, the
 * URL and the request body, so no query is built here. An error list in the response and a thrown
 * error both end in onRequestFailed with the same type argument, so the view handles failures
 * through one callback. The injected fields are nulled in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class ShopeeOfferPresenter extends BasePresenter<ShopeeOfferContract.Model, ShopeeOfferContract.View> {
    /**
     * Set after construction by ShopeeOfferPresenter_MembersInjector; it is only used to build the
     * subscriber.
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
    public ShopeeOfferPresenter(ShopeeOfferContract.Model model, ShopeeOfferContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A GraphQL call to the Shopee open API: the answer sits under "shopeeOfferV2" in data, and a failure
     * arrives as the first entry of errors. type (1 refresh, otherwise load more) is not sent; it
     * goes back to the view with the result.
     */
    public void getShopeeOfferList(String authorization, String url, RequestBody body, int type) {
        // The request runs on the io scheduler and the result arrives on the main thread, and the
        // stream ends together with the view's lifecycle.
        mModel.getShopeeOfferList(authorization, url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopeeOpenApiResp>(mErrorHandler) {
                    @Override
                    public void onNext(ShopeeOpenApiResp resp) {
                        // A null or empty errors list counts as success; only a non-empty list
                        // takes this branch.
                        if (resp.errors != null && !resp.errors.isEmpty()) {
                            mRootView.onRequestFailed(resp.errors.get(0).message, type);
                        } else {
                            // A response with null data still reaches the view as a success with a
                            // null value, so the view must handle null.
                            mRootView.onOfferListRetrieveSuccess(resp.data == null ? null : resp.data.get("shopeeOfferV2"), type);
                        }
                    }

                    // Because super.onError is not called, mErrorHandler never sees the throwable;
                    // the view gets its localized message, which can be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onRequestFailed(t.getLocalizedMessage(), type);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy() so the presenter holds no app-wide objects once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
