/*
 * Loads one page of saved forms for a fragment and reports either the tmpls list or a failure to
 * the view, passing loadType back unchanged in both cases. The request runs on the io scheduler,
 * is delivered on the main thread and is bound to the view's lifecycle through RxLifecycleUtils.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.FormButtonHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.HistoryFormsWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class FormButtonHistoryPresenter extends BasePresenter<FormButtonHistoryContract.Model, FormButtonHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    public FormButtonHistoryPresenter(FormButtonHistoryContract.Model model, FormButtonHistoryContract.View rootView) {
        super(model, rootView);
    }


    /**
     * A non-success reply and a transport error both end in onFormListGetFailed with the same
     * loadType, so the view has one failure path per load.
     */
    public void getHistoryForms(int page, int loadType) {
        mModel.getHistoryForms(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HistoryFormsWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HistoryFormsWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onFormListGetSuccess(response.getData().tmpls, loadType);
                        } else {
                            mRootView.onFormListGetFailed(response.getMsg(), loadType);
                        }
                    }

                    // Overriding onError without calling super keeps the error away from the
                    // injected RxErrorHandler. Only the view gets the exception's localized
                    // message, which may be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFormListGetFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
