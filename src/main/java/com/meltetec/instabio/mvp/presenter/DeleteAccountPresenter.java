/*
 * Deletes the current user's account through the model. When the server reports success, it
 * records the deletion in a second, independent request and then tells the view. deleteAccount
 * drives the main flow, and logAccountDelete is only called from its success branch. Failures
 * reported inside the response body are shown to the view as a message, while stream errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. The four injected fields are set
 * after construction and cleared in onDestroy.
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
import com.meltetec.instabio.mvp.contract.DeleteAccountContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountPresenter extends BasePresenter<DeleteAccountContract.Model, DeleteAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DeleteAccountPresenter(DeleteAccountContract.Model model, DeleteAccountContract.View rootView) {
        super(model, rootView);
    }

    public void deleteAccount() {
        // The uid is read once and captured by the subscriber, so the log call sends the same id
        // that was deleted instead of reading CommonUtils.getUid() again afterwards.
        String uid = CommonUtils.getUid();
        mModel.deleteAccount(uid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The log request is subscribed before the view hears of the success,
                            // but it runs asynchronously. onAccountDeleteSuccess does not wait for
                            // it, and its outcome never reaches the view.
                            logAccountDelete(uid);
                            mRootView.onAccountDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Schedules itself directly with Schedulers.io() and the Android main thread rather than
     * through RxUtils.applySchedulers(mRootView). A false isSuccess and a stream error both end
     * only in the Timber debug log.
     */
    private void logAccountDelete(String uid) {
        mModel.logAccountDelete(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            Timber.d(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t);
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
