/*
 * Presenter for editing support settings. Each of its two update methods calls the model with the
 * current user id from CommonUtils.getUid() plus the caller's arguments, composes
 * RxUtils.applySchedulers tied to the view, and subscribes with an ErrorHandleSubscriber built
 * from mErrorHandler. A successful response passes the returned link or component to a view
 * callback, and an unsuccessful one shows the response message. The four injected fields are set
 * after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.AddEditSupportContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddEditSupportPresenter extends BasePresenter<AddEditSupportContract.Model, AddEditSupportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddEditSupportPresenter(AddEditSupportContract.Model model, AddEditSupportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * settingsJson is passed through untouched, and type, subtype and buttonState go to the model
     * as given.
     */
    public void updateButtonSettings(String linkId, String buttonId, String componentId, int type, int subtype, String settingsJson, int buttonState) {
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> response) {
                        // Success is decided by the response itself, not by the stream. Only in
                        // that case does the view receive the link from response.getData(), and
                        // otherwise the response message is shown.
                        if (response.isSuccess()) {
                            mRootView.onButtonSettingsUpdateSuccess(response.getData().link);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as updateButtonSettings, but it carries only the support text. On success the view
     * receives the cmpt component from the response data.
     */
    public void updateSupportSettings(String linkId, String componentId, String text) {
        mModel.updateSupportSettings(CommonUtils.getUid(), linkId, componentId, text)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onSupportSettingsUpdateSuccess(response.getData().cmpt);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown so the presenter stops holding these
        // objects. Both update methods build their subscriber from mErrorHandler, so they should
        // not be called after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
