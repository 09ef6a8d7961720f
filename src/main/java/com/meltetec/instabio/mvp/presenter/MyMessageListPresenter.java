/*
 * Loads form messages for the current user, either across all forms or for one link, and marks a
 * message as read. The model builds each request with the uid from CommonUtils. Each request runs
 * on the io scheduler and is observed on the main thread. Both list loads also pass the caller's
 * loadType back to the view on success and on failure, so the view can tell a refresh from a page
 * append. onDestroy runs the base cleanup and then clears the injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.MyMessageListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyMessageListPresenter extends BasePresenter<MyMessageListContract.Model, MyMessageListContract.View> {
    /**
     * Set after construction by MyMessageListPresenter_MembersInjector and passed to every
     * subscriber below, so requests must be made between injection and onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyMessageListPresenter(MyMessageListContract.Model model, MyMessageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Messages of every form. days or the start and end dates pick the period; loadType (1
     * refresh, 2 load more) is not sent and goes back to the view.
     */
    public void getFormMsgList(Integer days, String startDate, String endDate, int page, int loadType) {
        // observeOn makes the view callbacks run on the main thread, and bindToLifecycle ends the
        // stream together with the view's lifecycle, so a closed screen gets no late result.
        mModel.getFormMsgList(CommonUtils.getUid(), days, startDate, endDate, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FormsWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FormsWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful response with no data is passed on as a null list
                            // rather than skipped, so onMsgListGetSuccess has to accept null.
                            mRootView.onMsgListGetSuccess(resp.getData() == null ? null : resp.getData().messages, loadType);
                        } else {
                            mRootView.onMsgListGetFailed(resp.getMsg(), loadType);
                        }
                    }

                    // super.onError is not called, so these errors skip the RxErrorHandler and
                    // reach the view as a failure with the same loadType; getLocalizedMessage may
                    // be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onMsgListGetFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    /**
     * Same as getFormMsgList for the messages of one link.
     */
    public void getLinkFormMsgList(String linkId, Integer days, String startDate, String endDate, int page, int loadType) {
        mModel.getLinkFormMsgList(CommonUtils.getUid(), linkId, days, startDate, endDate, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FormsWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FormsWrapper> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onMsgListGetSuccess(resp.getData() == null ? null : resp.getData().messages, loadType);
                        } else {
                            mRootView.onMsgListGetFailed(resp.getMsg(), loadType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onMsgListGetFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    /**
     * The screen has already marked the row read; only a failure is reported.
     */
    public void markMsgHaveRead(int msgId) {
        // This request has no lifecycle binding, unlike the list loads, so it still completes if
        // the screen closes first.
        mModel.markMsgHaveRead(CommonUtils.getUid(), msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // onError is not overridden here, so transport errors go to
                    // ErrorHandleSubscriber's default handling with mErrorHandler instead of the
                    // view.
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the presenter drops its references to the
        // Application, AppManager, image loader and error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
