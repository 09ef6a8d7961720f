/*
 * Requests one page of form templates for the current user and reports the result to the view.
 * getFormTemplateList asks the model, applies the shared scheduler setup from RxUtils, and turns
 * the outcome into either a success callback with the template list or a failure callback with a
 * message. The type argument is never sent to the model; it is carried into both callbacks so the
 * view can tell which request a result belongs to. The four injected fields are assigned after
 * construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.FormTemplateListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormTemplateListWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * With this scope annotation, a Dagger component of the same scope hands out one shared presenter
 * instead of building a new one per injection.
 */
@ActivityScope
public class FormTemplateListPresenter extends BasePresenter<FormTemplateListContract.Model, FormTemplateListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Passes model and view on to BasePresenter, which provides the mModel and mRootView used by
     * the request method below.
     */
    @Inject
    public FormTemplateListPresenter(FormTemplateListContract.Model model, FormTemplateListContract.View rootView) {
        super(model, rootView);
    }

    public void getFormTemplateList(int subtype, int page, int type) {
        // The user id comes from CommonUtils.getUid() rather than from a parameter. For example, a
        // call with (3, 1, 0) requests subtype 3, page 1, and both callbacks receive type 0.
        mModel.getFormTemplateList(CommonUtils.getUid(), subtype, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FormTemplateListWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FormTemplateListWrapper> response) {
                        // A response that arrives but is not successful is still treated as a
                        // failure, and the view gets the server's message instead of data.
                        if (response.isSuccess()) {
                            // Only the tmpls list from the wrapper reaches the view, together with
                            // the caller's type.
                            mRootView.onTemplatesGetSuccess(response.getData().tmpls, type);
                        } else {
                            mRootView.onTemplatesGetFailed(response.getMsg(), type);
                        }
                    }

                    // Overriding onError without calling super sends errors to the view instead of
                    // leaving them to ErrorHandleSubscriber's default handling through
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        // getLocalizedMessage can return null for a throwable created without a
                        // message, so the view may receive a null text here.
                        mRootView.onTemplatesGetFailed(t.getLocalizedMessage(), type);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the injected references are dropped so the
        // destroyed presenter no longer holds the application or the other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
