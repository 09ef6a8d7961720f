/*
 * Loads the current user's links and connects a chosen link through the model's zapierConnectLink
 * or mailchimpConnectLink, reporting each result to the view. All three requests follow one
 * pattern. Each passes CommonUtils.getUid() as the first model argument, applies
 * RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber backed by
 * mErrorHandler, so thrown errors bypass onNext. Both connect calls end in the same argument-free
 * onConnectLinkSuccess, so the view cannot tell from that callback which connection succeeded.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ChooseMailchimpContentContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChooseMailchimpContentPresenter extends BasePresenter<ChooseMailchimpContentContract.Model, ChooseMailchimpContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChooseMailchimpContentPresenter(ChooseMailchimpContentContract.Model model, ChooseMailchimpContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success, only the links list from the wrapped data goes to onLoadSuccess. A failed reply
     * goes to onLoadFailed with the server message, which lets the view treat a failed load
     * differently from a failed connect.
     */
    public void getLinkList() {
        mModel.getUserLinkList(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onLoadSuccess(response.getData().links);
                        } else {
                            mRootView.onLoadFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The uid comes first, followed by id and linkId unchanged. A failed reply is shown as a
     * message, not sent to a failure callback.
     */
    public void zapierConnectLink(int id, String linkId) {
        mModel.zapierConnectLink(CommonUtils.getUid(), id, linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onConnectLinkSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as zapierConnectLink, with listId added between id and linkId and the same
     * onConnectLinkSuccess callback on success.
     */
    public void mailchimpConnectLink(int id, String listId, String linkId) {
        mModel.mailchimpConnectLink(CommonUtils.getUid(), id, listId, linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onConnectLinkSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy. None of the three request methods should run
        // after this, because each builds its subscriber from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
