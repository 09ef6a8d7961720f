/*
 * Drives a button history view. Each public method sends one request through the injected model,
 * together with the uid from CommonUtils, and routes the reply to the view. A reply whose
 * isSuccess is false has its message shown instead, and stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. getButtonList sets its own schedulers and
 * lifecycle binding; the other two use RxUtils.applySchedulers. onDestroy clears the injected
 * helpers, so a call made after it would hand a null handler to the subscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ButtonCmptHistoryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class ButtonCmptHistoryPresenter extends BasePresenter<ButtonCmptHistoryContract.Model, ButtonCmptHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ButtonCmptHistoryPresenter(ButtonCmptHistoryContract.Model model, ButtonCmptHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * offset goes straight to the model. loadType is never sent; it is only echoed back to
     * onLoadSuccess so the view can tell which kind of load finished.
     */
    public void getButtonList(int offset, final int loadType) {
        // The request runs on the io scheduler and the result arrives on the main thread.
        // bindToLifecycle ends the stream together with the view, so a late reply does not reach
        // it.
        mModel.getButtonList(CommonUtils.getUid(), offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onLoadSuccess(resp.getData(), loadType);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * pos is never sent to the server; it is handed back to onDeleteSuccess so the view knows
     * which position was deleted.
     */
    public void deleteButton(String id, final int pos) {
        mModel.deleteButton(CommonUtils.getUid(), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * All arguments go to the model unchanged, together with the uid; file is an already built
     * request body. On success, only the buttons list of the returned wrapper reaches the view.
     */
    public void addButtons(String title, int type, String link, String items, RequestBody file) {
        mModel.addButtons(CommonUtils.getUid(), title, type, link, items, file)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> resp) {
                        if (resp.isSuccess()) {
                            ButtonCmptHistoryContract.View view = mRootView;
                            // Needs getData to be non-null whenever isSuccess is true; otherwise
                            // this line throws a NullPointerException inside onNext.
                            view.onButtonAddSuccess(resp.getData().buttons);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
