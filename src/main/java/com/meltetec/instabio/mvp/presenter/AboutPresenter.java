/*
 * Sends tab-create and tab-text-edit requests for the about screen through the injected model, and
 * routes each server reply to the view. Both methods send the id from CommonUtils.getUid() and a
 * fixed kind string, and run the request through RxUtils.applySchedulers(mRootView). A non-success
 * reply shows the server message, and transport errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.AboutContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Creates a tab under linkId for tabId, always sending the fixed value 8 and the kind "tab".
     * On a success reply the created ContentTypeModel is handed to the view as is.
     */
    public void createAboutTab(String linkId, String tabId) {
        mModel.createAboutTab(CommonUtils.getUid(), linkId, tabId, 8, "tab")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onTabCreateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves a new title and text for item id under parent pid with the kind "text". On success an
     * empty payload tagged "site_changed" is posted on the default EventBus before the screen
     * closes, so subscribers to that tag hear of the change after this view is gone.
     */
    public void editTabText(String linkId, String pid, String id, String title, String text) {
        mModel.editTabText(CommonUtils.getUid(), linkId, pid, id, title, text, "text")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentTypeModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentTypeModel> response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "site_changed");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is released first; the injected collaborators are then dropped so
        // this presenter keeps no reference to them after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
