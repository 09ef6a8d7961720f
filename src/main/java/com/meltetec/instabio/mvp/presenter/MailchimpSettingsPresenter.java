/*
 * Handles the Mailchimp settings screen: connecting, disconnecting and looking up status for the
 * current uid. authMailchimp connects with an API key and getMailchimpInfoByCode with a code; both
 * send the platform as "Android", and revokeAuthMailchimp disconnects. The two lookups share
 * onQuerySuccess and onQueryFailed, and authMailchimp reports through onAuthSuccess. Refusals in
 * authMailchimp and revokeAuthMailchimp are shown as plain messages.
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
import com.meltetec.instabio.mvp.contract.MailchimpSettingsContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MailchimpSettingsPresenter extends BasePresenter<MailchimpSettingsContract.Model, MailchimpSettingsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MailchimpSettingsPresenter(MailchimpSettingsContract.Model model, MailchimpSettingsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The API key is passed through unchanged. On success the returned MailchimpModel goes to
     * onAuthSuccess; on refusal only the server message is shown.
     */
    public void authMailchimp(String apiKey) {
        mModel.authMailchimp(CommonUtils.getUid(), "Android", apiKey)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MailchimpModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onAuthSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Revocation returns no payload, so success is signalled by onRevokeSuccess alone and a
     * refusal is shown as a message.
     */
    public void revokeAuthMailchimp() {
        mModel.revokeAuthMailchimp(CommonUtils.getUid()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onRevokeSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other calls here, this one schedules explicitly and binds to the view lifecycle.
     * A refusal passes both the message and the response code to onQueryFailed, so the view can
     * branch on the code.
     */
    public void getMailchimpInfo() {
        mModel.getMailchimpInfo(CommonUtils.getUid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MailchimpModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onQuerySuccess(response.getData());
                        } else {
                            mRootView.onQueryFailed(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    /**
     * Looks up the account from the supplied code, sent with platform "Android". Results go
     * through the same query callbacks as getMailchimpInfo, including the code on refusal, so the
     * view handles both lookups alike.
     */
    public void getMailchimpInfoByCode(String code) {
        mModel.getMailchimpInfoByCode(CommonUtils.getUid(), "Android", code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MailchimpModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onQuerySuccess(response.getData());
                        } else {
                            mRootView.onQueryFailed(response.getMsg(), response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, all four injected references are set to null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
