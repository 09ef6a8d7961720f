/*
 * Presenter for a list of a component's buttons that sends reorder, show/hide and delete requests
 * for the current user through the contract model and reports each outcome to the view. Each
 * method follows the same path: it calls the model with CommonUtils.getUid() prepended, applies
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber tied to
 * mErrorHandler. A response with isSuccess() calls a success callback on the view, and any other
 * response shows the server's message.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptListPresenter extends BasePresenter<ButtonCmptListContract.Model, ButtonCmptListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptListPresenter(ButtonCmptListContract.Model model, ButtonCmptListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the new button order as the prepared RequestBody together with the component id, type
     * and the extra string, and tells the view only that the reorder succeeded.
     */
    public void orderButtonList(String cmptId, int cmptType, String extra, RequestBody body) {
        mModel.orderButtonList(CommonUtils.getUid(), cmptId, cmptType, extra, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response that arrives but is not a success is shown as text; stream or
                        // network failures never reach onNext and are left to mErrorHandler.
                        if (baseResponse.isSuccess()) {
                            mRootView.onOrderSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Sets one button field to isShow. pos is only echoed back so the view can update that row
     * with the ContentModel the server returns.
     */
    public void toggleButton(String spotId, int cmptType, String btnId, String btnType, String field, int isShow, int pos) {
        mModel.toggleButton(CommonUtils.getUid(), spotId, cmptType, btnId, btnType, field, isShow)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onSwitchButtonSuccess(response.getData(), pos);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one button. btnId and pos are handed back on success so the view can drop the
     * matching list item.
     */
    public void deleteButton(String spotId, int cmptType, String btnId, String btnType, int pos) {
        mModel.deleteButton(CommonUtils.getUid(), spotId, cmptType, btnId, btnType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonDeleteSuccess(btnId, pos);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Clears the injected collaborators after the base teardown so the destroyed presenter no
     * longer holds the Application or the other shared objects.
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
