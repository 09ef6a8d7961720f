/*
 * Requests a page of saved forms with the user id and hands the reply's tmpls list, or a failure
 * message, to the view along with the unchanged loadType. Scheduling and view binding come from
 * RxUtils.applySchedulers(mRootView) rather than explicit schedulers.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.FormHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.HistoryFormsWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FormHistoryPresenter extends BasePresenter<FormHistoryContract.Model, FormHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FormHistoryPresenter(FormHistoryContract.Model model, FormHistoryContract.View rootView) {
        super(model, rootView);
    }


    /**
     * page is sent as given. loadType stays local and is echoed back, so the view can match each
     * result to the call that caused it.
     */
    public void getHistoryForms(int page, int loadType) {
        mModel.getHistoryForms(CommonUtils.getUid(), page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HistoryFormsWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HistoryFormsWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onFormListGetSuccess(response.getData().tmpls, loadType);
                        } else {
                            mRootView.onFormListGetFailed(response.getMsg(), loadType);
                        }
                    }

                    // Without a call to super, the error skips the injected RxErrorHandler and
                    // reaches the view only as its localized message, which may be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFormListGetFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
