/*
 * Lists and deletes the user's Stripe payment providers for an activity-scoped view.
 * getStripeProviders fetches a PaymentProviderWrapper and hands its providers, or a failure
 * message, to the view. deleteStripeProvider removes one provider by id and reports back the list
 * position the caller gave. Both requests send the value from CommonUtils.getUid().
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.StripeListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StripeListPresenter extends BasePresenter<StripeListContract.Model, StripeListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StripeListPresenter(StripeListContract.Model model, StripeListContract.View rootView) {
        super(model, rootView);
    }

    public void getStripeProviders() {
        mModel.getStripeProviders(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaymentProviderWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful response with no data still counts as success: the view
                            // gets null rather than a list, so onStripeProvidersGetSuccess must
                            // accept null.
                            mRootView.onStripeProvidersGetSuccess(resp.getData() == null ? null : resp.getData().providers);
                        } else {
                            mRootView.onStripeProvidersGetFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network and parse errors take the same failure callback as a server-side
                        // refusal, passing the exception's message, which may be null.
                        mRootView.onStripeProvidersGetFailed(t.getLocalizedMessage());
                    }
                });
    }

    public void deleteStripeProvider(String providerId, int position) {
        // This request uses RxUtils.applySchedulers instead of the explicit chain above, so its
        // threading is whatever that helper sets up.
        mModel.deleteStripeProvider(CommonUtils.getUid(), providerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The request never uses position; it is passed back untouched so the
                            // view can update the chosen row. For example, 2 in gives
                            // onStripeProviderDeleteSuccess(2).
                            mRootView.onStripeProviderDeleteSuccess(position);
                        } else {
                            // A refused delete shows the server's message but fires no failure
                            // callback. Thrown errors have no override here and go to
                            // ErrorHandleSubscriber's own handling with mErrorHandler.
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
