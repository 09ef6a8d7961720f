/*
 * Presenter for a fragment-scoped screen that loads statistics for one link and reports them to
 * its view. getSystemStats reads the current user id, asks the model for the figures off the main
 * thread, and sends either the response data or an error message back to the view. The four
 * injected collaborators are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.SystemContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SystemPresenter extends BasePresenter<SystemContract.Model, SystemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SystemPresenter(SystemContract.Model model, SystemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * from is handed to the model, which asks for the QR code figures when it is "qrcode". Every
     * failure, including network errors, goes to onLoadFailed.
     */
    public void getSystemStats(String linkId, String days, int part, String from) {
        // The request is subscribed on the io scheduler and results arrive on the main thread, so
        // the view can be touched from the callbacks. The lifecycle binding disposes the request
        // when the view ends, after which neither callback fires.
        mModel.getSystemStats(CommonUtils.getUid(), linkId, days, part, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SystemStatisticsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SystemStatisticsResp> resp) {
                        // A response that arrived but reports failure passes its own message to
                        // the view.
                        if (resp.isSuccess()) {
                            mRootView.onLoadSuccess(resp.getData());
                        } else {
                            mRootView.onLoadFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the error reaches the view only
                        // and is not passed to mErrorHandler; the message may be null when the
                        // throwable carries none.
                        mRootView.onLoadFailed(t.getLocalizedMessage());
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
