/*
 * Manages the Mailchimp list connection through three server calls keyed by the current uid.
 * refreshList and getMailchimpInfo both deliver MailchimpModel data to onRefreshSuccess, and
 * disconnectLink reports success without data. When the server refuses a request, its message is
 * shown as plain text. Transport errors go to the shared RxErrorHandler.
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
import com.meltetec.instabio.mvp.contract.MailchimpListEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MailchimpListEditPresenter extends BasePresenter<MailchimpListEditContract.Model, MailchimpListEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MailchimpListEditPresenter(MailchimpListEditContract.Model model, MailchimpListEditContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Calls the model's refresh endpoint, with scheduling and view binding left to
     * RxUtils.applySchedulers. Its result goes to the same onRefreshSuccess as getMailchimpInfo,
     * so the view cannot tell which call produced the data.
     */
    public void refreshList() {
        mModel.refreshMailchimpList(CommonUtils.getUid()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MailchimpModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onRefreshSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads the current info using explicit io and main-thread schedulers plus a lifecycle
     * binding, instead of RxUtils.applySchedulers, so a late result is not delivered to a
     * destroyed view.
     */
    public void getMailchimpInfo() {
        mModel.getMailchimpInfo(CommonUtils.getUid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MailchimpModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MailchimpModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onRefreshSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Detaches the list given by listId and listName from the link with linkId. The view learns
     * only that the call succeeded and must update its own state.
     */
    public void disconnectLink(int linkId, String listId, String listName) {
        mModel.disconnectLink(CommonUtils.getUid(), linkId, listId, listName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onDisconnectSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared once the base class has cleaned up.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
