/*
 * Loads product statistics for a site over a chosen number of days. It reports to the view either
 * the result map, which holds a list of WebProductModel per string key, or a failure. The chain
 * runs on io, delivers on the main thread and is bound to the view lifecycle, and it shows no
 * loading indicator.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.ServiceContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ServicePresenter extends BasePresenter<ServiceContract.Model, ServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ServicePresenter(ServiceContract.Model model, ServiceContract.View rootView) {
        super(model, rootView);
    }

    public void getProductStatistics(String linkId, int days) {
        mModel.getProductStatistics(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<WebProductModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<WebProductModel>>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onLoadSuccess(baseResponse.getData());
                        } else {
                            // A server refusal both shows the message and calls onLoadFailed, so
                            // the view gets the same failure callback for refusals and transport
                            // errors.
                            mRootView.showMessage(baseResponse.getMsg());
                            mRootView.onLoadFailed(baseResponse.getMsg());
                        }
                    }

                    // Overriding onError without calling super means transport errors bypass
                    // RxErrorHandler here. The view only receives onLoadFailed with the localized
                    // message, which is null for exceptions that carry no message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
