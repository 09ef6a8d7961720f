/*
 * Serves the button editor activity. It asks the model to add or update a button, delete one, or
 * fetch AWS credentials, and reports each reply to the view. In every case a BaseResponse whose
 * isSuccess is false is turned into a showMessage call with its text. Stream errors go to
 * ErrorHandleSubscriber and the injected RxErrorHandler, so mErrorHandler must be set before any
 * request method runs.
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
import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ButtonCmptEditPresenter extends BasePresenter<ButtonCmptEditContract.Model, ButtonCmptEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptEditPresenter(ButtonCmptEditContract.Model model, ButtonCmptEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * CommonUtils.getUid() is put in front of the fourteen caller arguments, which pass through
     * unchanged and in the same order. Swapping two parameters of the same type, such as link1 and
     * link2, would not be caught by the compiler.
     */
    public void addOrUpdateCmptButton(String linkId, int part, String btnId, String contentId, String title, int type, String icon, String iconName, String link, String subtype, int order, String link1, String link2, int state) {
        mModel.addOrUpdateCmptButton(CommonUtils.getUid(), linkId, part, btnId, contentId, title, type, icon, iconName, link, subtype, order, link1, link2, state)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        // Only a response whose isSuccess is true reaches onButtonUpdateSuccess,
                        // carrying its ContentModel payload.
                        if (response.isSuccess()) {
                            mRootView.onButtonUpdateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same pattern as the update: getUid() first, then the caller's ids, with any failure text
     * shown through showMessage.
     */
    public void deleteButton(String linkId, int part, String btnId, String contentId) {
        mModel.deleteButton(CommonUtils.getUid(), linkId, part, btnId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses its own scheduler chain instead of RxUtils.applySchedulers: the work runs on the io
     * scheduler and results arrive on the main thread. Because doOnSubscribe sits below
     * subscribeOn, showLoading runs on the calling thread at subscription time. The stream is also
     * bound to the view's lifecycle.
     */
    public void getAWSCredentials() {
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    // doOnError hides the loading indicator before ErrorHandleSubscriber reports a
                    // failed stream. The success branch does not call hideLoading, while the
                    // failure branch below hides it before showing the message.
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> response) {
                        if (response.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(response.getData());
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected references are dropped, so any call after this
     * point finds them null.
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
