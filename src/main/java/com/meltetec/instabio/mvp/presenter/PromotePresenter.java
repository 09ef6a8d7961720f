/*
 * Presenter for the promote screen that runs two requests through the model and reports results to
 * the view. getAWSCredentials fetches credentials and hands them, with the caller's file path,
 * back to the view. publish2Discover sends a body for a link under the current uid and tells the
 * view the state and json on success. The constructor receives model and view; the four @Inject
 * fields are set by PromotePresenter_Factory after construction and cleared in onDestroy. Both
 * requests report a response whose isSuccess() is false by showing its message, and pass stream
 * errors to an ErrorHandleSubscriber built with mErrorHandler.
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
import com.meltetec.instabio.mvp.contract.PromoteContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class PromotePresenter extends BasePresenter<PromoteContract.Model, PromoteContract.View> {
    /**
     * Assigned after the constructor returns, so they are still unset inside it. onDestroy nulls
     * them again.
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
    public PromotePresenter(PromoteContract.Model model, PromoteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request is subscribed on the io scheduler. doOnSubscribe sits above
     * subscribeOn(mainThread), so showLoading is called on the main thread. Results are observed
     * on the main thread and the chain is bound to the view's lifecycle.
     */
    public void getAWSCredentials(String filePath) {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> resp) {
                        // The success branch leaves hiding the loading indicator to the view.
                        // filePath goes back to the view unchanged.
                        if (resp.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(resp.getData(), filePath);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * state 1 or 2 updates the existing entry, any other value submits a new one. json, the
     * text of the body, is not sent again; it goes back to the view for the success events.
     */
    public void publish2Discover(String linkId, RequestBody body, int state, String json) {
        // The uid comes from CommonUtils.getUid() at call time. Scheduling and the loading
        // indicator are left to RxUtils.applySchedulers.
        mModel.publish2Discover(CommonUtils.getUid(), linkId, body, state)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onPublishSuccess(state, json);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the presenter drops its references to the injected objects.
     * A request started after this would build its ErrorHandleSubscriber with a null
     * mErrorHandler.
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
