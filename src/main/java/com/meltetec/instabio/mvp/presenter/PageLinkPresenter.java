/*
 * Backs the screen that sets a tab's link or creates a new tab entry. Each model call carries the
 * current user id and a fixed type literal: "link" for edits and "tab" for creation. Responses
 * split on isSuccess into a view callback or a shown server message, and transport errors go to
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.PageLinkContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PageLinkPresenter extends BasePresenter<PageLinkContract.Model, PageLinkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PageLinkPresenter(PageLinkContract.Model model, PageLinkContract.View rootView) {
        super(model, rootView);
    }

    public void editTabLink(String linkId, String id, String link) {
        mModel.editTabLink(CommonUtils.getUid(), linkId, id, link, "link")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Broadcasts on the default EventBus with the tag "site_changed" and
                            // an empty payload before closing, so screens subscribed to that tag
                            // can refresh. Subscribers must use exactly the same tag string to
                            // receive it.
                            EventBus.getDefault().post("", "site_changed");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void createTabLink(String linkId, String title) {
        mModel.createTabLink(CommonUtils.getUid(), linkId, title, "tab")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Unlike the edit path, creation keeps the screen open and hands the
                            // new ContentTypeModel to the view.
                            mRootView.onTabLinkCreateSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
