/*
 * Loads pages of links for a list screen and attaches a form or a chat button to a chosen link.
 * The two loaders share one pattern: the uid, part and page go to the model, and the outcome is
 * reported back with the caller's mode, whether it succeeded or failed. Both loaders override
 * onError, so network failures take the same onLinkListGetFailed path as refused responses. The
 * two apply methods leave errors to mErrorHandler and report success through the single
 * onAppliedSuccess callback.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LinkListPresenter extends BasePresenter<LinkListContract.Model, LinkListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LinkListPresenter(LinkListContract.Model model, LinkListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The argument order differs between layers: the caller passes (page, part, mode) but the
     * model receives (uid, part, page). mode is never sent and only comes back in the callbacks.
     */
    public void getLinkList(int page, String part, int mode) {
        mModel.getLinkList(CommonUtils.getUid(), part, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        if (response.isSuccess()) {
                            // Only the links of the LinksWrapper are forwarded, and an empty list
                            // is passed on without any check.
                            mRootView.onLinkListGetSuccess(response.getData().links, mode);
                        } else {
                            mRootView.onLinkListGetFailed(response.getMsg(), mode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getLocalizedMessage() returns null for a throwable without a message, so
                        // the failure callback may receive null here.
                        mRootView.onLinkListGetFailed(t.getLocalizedMessage(), mode);
                    }
                });
    }

    /**
     * Identical to getLinkList except for the model endpoint, so the callbacks alone do not show
     * which loader answered.
     */
    public void getLinksForChatButton(int page, String part, int mode) {
        mModel.getLinksForChatButton(CommonUtils.getUid(), part, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onLinkListGetSuccess(response.getData().links, mode);
                        } else {
                            mRootView.onLinkListGetFailed(response.getMsg(), mode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLinkListGetFailed(t.getLocalizedMessage(), mode);
                    }
                });
    }

    public void applyForm(String formId, String linkId, int part) {
        // The model method is applyForm2Link, with arguments in the order uid, formId, linkId,
        // part.
        mModel.applyForm2Link(CommonUtils.getUid(), formId, linkId, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onAppliedSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void applyChatButton(String chatButtonId, String linkId, ChatButtonContent content) {
        mModel.applyChatButton(CommonUtils.getUid(), chatButtonId, linkId, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // This is the same success callback as applyForm's, so a view that
                            // issues both kinds of request cannot tell from it which one
                            // succeeded.
                            mRootView.onAppliedSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown. The request methods read mErrorHandler when they
        // subscribe, so they have to be called before this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
