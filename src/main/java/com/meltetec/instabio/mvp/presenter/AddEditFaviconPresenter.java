/*
 * Presenter that, through its model, requests credentials and updates a link's favicon, then
 * reports the results to its view. getAWSCredentials runs the request on an IO thread and shows
 * loading when the subscription starts. It delivers the credential data, or the server's message,
 * to the view on the main thread. updateFavicon sends the current uid, the link id, the part and
 * the favicon string. On success it hands the view the same favicon string it was given. Both
 * requests send stream errors to the injected RxErrorHandler through ErrorHandleSubscriber.
 * onDestroy drops the injected references, so neither request should start after it.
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
import com.meltetec.instabio.mvp.contract.AddEditFaviconContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddEditFaviconPresenter extends BasePresenter<AddEditFaviconContract.Model, AddEditFaviconContract.View> {
    /**
     * These four fields are filled after construction by AddEditFaviconPresenter_MembersInjector,
     * which is why they are package-visible rather than private. They are null before injection
     * and again after onDestroy.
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
    public AddEditFaviconPresenter(AddEditFaviconContract.Model model, AddEditFaviconContract.View rootView) {
        super(model, rootView);
    }

    public void getAWSCredentials() {
        // subscribeOn moves the request to an IO thread. The doOnSubscribe sits below it, so
        // showLoading runs on the thread that calls subscribe. observeOn then moves later signals
        // to the main thread, so the hideLoading in doOnError and the view calls in onNext run
        // there. bindToLifecycle ties the stream to the view's lifecycle.
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        // A delivered response can still be a failure. isSuccess decides between
                        // passing getData to the view and showing getMsg instead.
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * linkId and part are passed through unchanged. The uid is read from CommonUtils at the moment
     * of the call, not cached.
     */
    public void updateFavicon(String linkId, int part, String favicon) {
        mModel.updateFavicon(CommonUtils.getUid(), linkId, part, favicon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Returns the favicon argument rather than anything read from the
                            // response, so the view receives the value it asked to store.
                            mRootView.onFaviconUpdateSuccess(favicon);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are released. Both request
        // methods pass mErrorHandler into a new subscriber, so calling them after this point would
        // use a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
