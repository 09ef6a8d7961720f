/*
 * Sends a component customisation request through the model and reports the outcome to the view.
 * The request carries a prebuilt RequestBody plus link, part, content and page ids. On success the
 * view gets back the caller's own text argument. On failure it shows the server message, and
 * transport errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ButtonCmptCustomContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptCustomPresenter extends BasePresenter<ButtonCmptCustomContract.Model, ButtonCmptCustomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptCustomPresenter(ButtonCmptCustomContract.Model model, ButtonCmptCustomContract.View rootView) {
        super(model, rootView);
    }


    /**
     * text is never sent to the server; the subscriber only holds it and passes it to
     * onCmptCustomSuccess. For example, applyTheme(..., body, "Bold") yields
     * onCmptCustomSuccess("Bold") once the reply reports success.
     */
    public void applyTheme(String linkId, int part, String contentId, String pageId, RequestBody requestBody, String text) {

        mModel.applyTheme(CommonUtils.getUid(), linkId, part, contentId, pageId, requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onCmptCustomSuccess(text);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the injected fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
