/*
 * Manages the user's PayPal payment providers: it lists them, authorizes one with a PayPal code
 * and deletes one. Listing sets its own threads and lifecycle binding, and it sends every failure,
 * whether from the server reply or the stream, to one view failure method. The other two calls use
 * RxUtils.applySchedulers and show a failed reply as a message, leaving stream errors to the
 * injected RxErrorHandler.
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
import com.meltetec.instabio.mvp.contract.PayPalListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProviderWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayPalListPresenter extends BasePresenter<PayPalListContract.Model, PayPalListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayPalListPresenter(PayPalListContract.Model model, PayPalListContract.View rootView) {
        super(model, rootView);
    }

    public void getPaypalProviders() {
        // Subscribes on the io scheduler and observes on the main thread, then binds to the view's
        // lifecycle so the subscription ends with the screen.
        mModel.getPaypalProviders(CommonUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaymentProviderWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaymentProviderWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful reply with no data passes null rather than failing, so
                            // the view must handle a null provider list as well as an empty one.
                            mRootView.onPaypalProvidersGetSuccess(resp.getData() == null ? null : resp.getData().providers);
                        } else {
                            mRootView.onPaypalProvidersGetFailed(resp.getMsg());
                        }
                    }

                    // Overriding onError keeps stream errors away from the RxErrorHandler. It
                    // gives the view a failure callback with the exception's localized message,
                    // which may be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onPaypalProvidersGetFailed(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * id is the provider to re-authorize, or null for a new one; code is the PayPal
     * authorization code from the return link.
     */
    public void authPayPal(String id, String code) {
        mModel.authPayPal(CommonUtils.getUid(), id, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The view is only told the authorization succeeded; nothing from the
                            // reply's data is passed on.
                            mRootView.onPayPalAuthSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * position is not sent to the server; it comes back unchanged, so deletePaypalProvider("P2",
     * 1) ends on success with onPaypalProviderDeleteSuccess(1).
     */
    public void deletePaypalProvider(String providerId, int position) {
        mModel.deletePaypalProvider(CommonUtils.getUid(), providerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onPaypalProviderDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after the parent teardown releases the Application and the
        // other objects held by this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
