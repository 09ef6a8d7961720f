/*
 * Fragment-scoped presenter for the brand offer library. getBrandOfferList fetches one page of
 * offers and hands the nodes to the view. deleteOffer removes one offer and reports its list
 * position back. Both follow the same path: model call with the current user id, the RxUtils
 * transformer built from the view, then an ErrorHandleSubscriber that splits success from a
 * server-reported failure message.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BrandOfferLibraryPresenter extends BasePresenter<BrandOfferLibraryContract.Model, BrandOfferLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BrandOfferLibraryPresenter(BrandOfferLibraryContract.Model model, BrandOfferLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only page is sent to the model. loadType is not used in the request and is handed back to
     * the view unchanged together with the returned nodes.
     */
    public void getBrandOfferList(int page, int loadType) {
        mModel.getBrandOfferList(CommonUtils.getUid(), page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopeeOfferWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopeeOfferWrapper> response) {
                        if (response.isSuccess()) {
                            // On success the view gets the nodes list from the wrapped data plus
                            // the loadType captured from this call.
                            mRootView.onOfferListRetrieveSuccess(response.getData().nodes, loadType);
                        } else {
                            // A reply that is not a success becomes a message on the view, and the
                            // list callback is not made.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * offerId goes to the model with the user id. pos is never sent and is only passed back to the
     * view after a successful delete.
     */
    public void deleteOffer(int offerId, int pos) {
        mModel.deleteOffer(CommonUtils.getUid(), offerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The view is told which position was removed only when the server
                            // reports success; errors raised by the stream go to mErrorHandler
                            // instead.
                            mRootView.onOfferDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(response.getMsg());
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
