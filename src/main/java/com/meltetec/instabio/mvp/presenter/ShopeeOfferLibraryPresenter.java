/*
 * Fetches pages of the user's saved offers and deletes single offers for a fragment-scoped screen,
 * then passes each outcome to the view. Both requests read the user id from CommonUtils.getUid()
 * and go through the model. An ErrorHandleSubscriber built on mErrorHandler receives thrown
 * errors, while a response whose isSuccess() is false has its message shown on the view. The four
 * injected fields are set after construction and nulled in onDestroy, so a request started after
 * onDestroy would hand a null handler to the subscriber.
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
import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ShopeeOfferLibraryPresenter extends BasePresenter<ShopeeOfferLibraryContract.Model, ShopeeOfferLibraryContract.View> {
    /**
     * Field-injected after the constructor runs, through
     * ShopeeOfferLibraryPresenter_MembersInjector; both request methods pass it to their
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
    public ShopeeOfferLibraryPresenter(ShopeeOfferLibraryContract.Model model, ShopeeOfferLibraryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType (1 refresh, 2 load more) is not sent; it goes back to the view with the offers.
     */
    public void getShopeeOfferList(int loadType, int page) {
        // Work runs on the io scheduler and the callback on the main thread; bindToLifecycle ends
        // the stream with the view's lifecycle, so onNext is not delivered to a view that has gone
        // away.
        mModel.getShopeeOfferList(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopeeOfferWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopeeOfferWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful response with null data still reaches the view as a
                            // null list, so the view has to accept null as well as an empty list.
                            mRootView.onOfferListRetrieveSuccess(resp.getData() == null ? null : resp.getData().nodes, loadType);
                        } else {
                            // On a reported failure the view only gets the message, and
                            // onOfferListRetrieveSuccess is not called for this page.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void deleteOffer(int offerId, int position) {
        // Threading and view binding come from RxUtils.applySchedulers(mRootView) here, not from
        // the explicit subscribeOn/observeOn chain above; position is never sent and only comes
        // back to the view on success.
        mModel.deleteOffer(CommonUtils.getUid(), offerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The view is told which row to drop only after the server confirms,
                            // so a failed delete leaves the list unchanged.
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
        // Clearing happens after super.onDestroy() and drops the presenter's hold on the
        // Application and the app-wide services once the screen is finished.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
