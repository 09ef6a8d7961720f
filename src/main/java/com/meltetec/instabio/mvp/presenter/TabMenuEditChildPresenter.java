/*
 * Presenter for a fragment-scoped screen that edits the tabs and menus of a link. It fetches AWS
 * credentials and sends tab updates, tab and menu deletions, page disconnects and homepage changes
 * to the model. Every request except the credentials fetch carries the current user id from
 * CommonUtils and goes through the RxUtils.applySchedulers transformer with the view. Each of
 * those requests reports a failed response by showing its message, and their network errors fall
 * to the ErrorHandleSubscriber default and so to mErrorHandler. Each success maps to one view
 * callback, and some of these echo a caller argument rather than response data.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabMenuEditChildPresenter extends BasePresenter<TabMenuEditChildContract.Model, TabMenuEditChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TabMenuEditChildPresenter(TabMenuEditChildContract.Model model, TabMenuEditChildContract.View rootView) {
        super(model, rootView);
    }

    public void getAWSCredentials() {
        // The first subscribeOn(io) is closest to the model call, so the request still runs on io.
        // The later subscribeOn(mainThread) only moves the subscription above it, so doOnSubscribe
        // shows loading on the main thread. Swapping the two would show loading from the io
        // thread.
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onAWSCredentialsGetSuccess(resp.getData());
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the tab's fields as given; on success the view gets the TabModel from the response
     * data.
     */
    public void updateTab(String linkId, int tabId, int type, int tabType, String title, String link, String image) {
        mModel.updateTab(CommonUtils.getUid(), linkId, tabId, type, tabType, title, link, image)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TabModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TabModel> resp) {
                        // Only a success calls onTabUpdateSuccess; a failed response shows its
                        // message, and this method does not touch the view's data.
                        if (resp.isSuccess()) {
                            mRootView.onTabUpdateSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * index is not sent; it goes back to the view.
     */
    public void deleteTab(String linkId, int tabId, int index) {
        mModel.deleteTab(CommonUtils.getUid(), linkId, tabId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onTabDeleteSuccess(index);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * index is not sent; it goes back to the view.
     */
    public void deleteMenu(String linkId, int menuId, int index) {
        // Success is reported through onTabDeleteSuccess, the same callback deleteTab uses, so the
        // view cannot tell a menu deletion from a tab deletion by the callback alone.
        mModel.deleteMenu(CommonUtils.getUid(), linkId, menuId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onTabDeleteSuccess(index);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * pageId and part go to the model, but success hands back only tabId, so the view finds the
     * disconnected page by its tab.
     */
    public void disconnectPage(String linkId, int part, int tabId, String pageId) {
        mModel.disconnectPage(CommonUtils.getUid(), linkId, part, tabId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onPageDisconnectSuccess(tabId);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Success carries no data; the view receives only the signal.
     */
    public void setPageAsHomepage(String linkId, int part, int tabId) {
        mModel.setPageAsHomepage(CommonUtils.getUid(), linkId, part, tabId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSetHomepageSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are nulled so the presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
