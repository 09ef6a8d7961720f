/*
 * Loads the signed-in user's saved offers page by page and deletes single offers, reporting to a
 * fragment-scoped view. Both calls identify the user with CommonUtils.getUid(). The list call
 * carries requestStatus through to every outcome, whether success, an unsuccessful response or a
 * stream error. deleteOffer carries the list position back to the view instead.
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
import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ProductOfferLibraryPresenter extends BasePresenter<ProductOfferLibraryContract.Model, ProductOfferLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductOfferLibraryPresenter(ProductOfferLibraryContract.Model model, ProductOfferLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * requestStatus (1 replace, 2 append) is not sent; it goes back to the view with the offers or
     * with the failure.
     */
    public void getProductOfferList(int page, int requestStatus) {
        // Threading and lifecycle binding are written out here instead of going through
        // RxUtils.applySchedulers as deleteOffer does.
        mModel.getProductOfferList(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopeeOfferWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopeeOfferWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful response with no data gives the view null, not an empty
                            // list, so the view must handle both.
                            mRootView.onOfferListRetrieveSuccess(resp.getData() == null ? null : resp.getData().nodes, requestStatus);
                        } else {
                            mRootView.onOfferListRetrieveFailed(requestStatus);
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler handle the throwable first. The view is
                        // then told the request failed with the same requestStatus, so to the view
                        // a stream error looks like an unsuccessful response, except that no
                        // server message is shown.
                        super.onError(t);
                        mRootView.onOfferListRetrieveFailed(requestStatus);
                    }
                });
    }

    public void deleteOffer(int offerId, int position) {
        mModel.deleteOffer(CommonUtils.getUid(), offerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // position is not sent to the model; it is handed back to the view
                            // unchanged.
                            mRootView.onOfferDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a later call would build its subscriber with a null error
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
