/*
 * Saves Stripe keys for the current user and closes the screen on success. connectStripe sends the
 * uid, the API key, the secret key and a title through the model on the schedulers from RxUtils. A
 * successful reply posts an event tagged "REFRESH_STRIPE_LIST" and then finishes the view. A
 * failed reply only shows the server message. onDestroy drops the injected fields after the base
 * cleanup.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ConnectStripeContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PaymentProvider;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConnectStripePresenter extends BasePresenter<ConnectStripeContract.Model, ConnectStripeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ConnectStripePresenter(ConnectStripeContract.Model model, ConnectStripeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The PaymentProvider in a successful reply is not read; the only effects are the event and
     * closing the view.
     */
    public void connectStripe(String apiKey, String secretKey, String title) {
        mModel.connectStripe(CommonUtils.getUid(), apiKey, secretKey, title)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaymentProvider>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaymentProvider> response) {
                        if (response.isSuccess()) {
                            // The event is posted before killMyself, so receivers registered for
                            // this tag are told before the screen goes away. The empty-string
                            // payload carries no data.
                            EventBus.getDefault().post("", "REFRESH_STRIPE_LIST");
                            mRootView.killMyself();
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
