/*
 * Saves a web app cover block, fetches a QiNiu token and deletes the block, each through the model
 * with the outcome sent to the view. Every call subscribes with an ErrorHandleSubscriber tied to
 * mErrorHandler, and a server reply with a failed flag only shows its message. The update and
 * delete chains take threading from RxUtils.applySchedulers, while the token request sets threads,
 * loading state and lifecycle binding inline. onDestroy releases the injected references.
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
import com.meltetec.instabio.mvp.contract.WebAppCoverEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WebAppCoverEditPresenter extends BasePresenter<WebAppCoverEditContract.Model, WebAppCoverEditContract.View> {
    /**
     * Receives the stream errors of each subscriber below.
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
    public WebAppCoverEditPresenter(WebAppCoverEditContract.Model model, WebAppCoverEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Forwards the fourteen caller arguments in order after the user id from CommonUtils.getUid();
     * the int state and type values go through unchanged.
     */
    public void updateContentCover(String linkId, int part, String contentId, String pageId, String image, String title,
                                   String desc, String link, String opacity, String btnText,
                                   String align, int state, int type, String subtype) {
        mModel.updateContentCover(CommonUtils.getUid(), linkId, part, contentId, pageId, image, title, desc, link,
                        opacity, btnText, align, state, type, subtype)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> response) {
                        if (response.isSuccess()) {
                            // The view receives the saved data before killMyself asks it to close,
                            // so it can act on the result first; on failure the screen stays open
                            // and shows the message.
                            mRootView.onCoverUpdateSuccess(response.getData());
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getQiNiuToken() {
        // showLoading runs when the chain is subscribed, and doOnError hides it before the error
        // reaches mErrorHandler; this chain calls hideLoading only on that error path, not after
        // onNext.
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onTokenGetSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes using the four identifiers plus the user id; success only notifies the view, with no
     * data.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId, int index) {
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base presenter's own teardown.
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
