/*
 * Sends page-list edits for one link to the server: deleting a page, saving a new page order,
 * renaming a page and marking a page as the homepage. Each method passes the current user's id
 * plus its arguments to the model and applies RxUtils.applySchedulers tied to the view. On a
 * successful reply it calls the view's matching success method; a reply that reports failure shows
 * its message instead. Stream errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.PageSortContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class PageSortPresenter extends BasePresenter<PageSortContract.Model, PageSortContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PageSortPresenter(PageSortContract.Model model, PageSortContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is not sent to the server; the callback keeps it and returns it. For example,
     * deletePage("L1", "P9", 3) ends on success with onPageDeleteSuccess("P9", 3).
     */
    public void deletePage(String linkId, String pageId, int position) {
        mModel.deletePage(CommonUtils.getUid(), linkId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // Both values are the ones captured when deletePage was called; the
                            // presenter does not re-check them against the view's list.
                            mRootView.onPageDeleteSuccess(pageId, position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * body is built by the caller and passed through unchanged; the presenter neither reads nor
     * checks the order it holds.
     */
    public void orderPages(String linkId, RequestBody body) {
        mModel.orderPages(CommonUtils.getUid(), linkId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The view gets no data back, only the signal that the server accepted
                            // the order.
                            mRootView.onPageOrderSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * pageId is the page, tabId the tab that holds it; the new title and position go back to the view.
     */
    public void updatePageTitle(String linkId, String pageId, String tabId, String title, int position) {
        mModel.updatePageTitle(CommonUtils.getUid(), linkId, pageId, tabId, title)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // Hands back the title that was sent, not one read from the reply.
                            mRootView.onPageTitleUpdateSuccess(title, position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike updatePageTitle, tabId is an int here and no page id is passed; part and tabId go to
     * the model as given.
     */
    public void setPageAsHomepage(String linkId, int part, int tabId, int position) {
        mModel.setPageAsHomepage(CommonUtils.getUid(), linkId, part, tabId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // Only position reaches the view, and it is never sent to the server.
                            mRootView.onSetHomepageSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the parent teardown so the presenter stops holding the
        // Application and the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
