/*
 * Loads per-source statistics for one link over a given number of days and reports them to a
 * fragment-scoped view. getSourceStats asks the model on an IO thread and switches to the main
 * thread. It then forwards either the returned map or a failure message to the view. The four
 * @Inject fields are filled after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.SourceContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SourcePresenter extends BasePresenter<SourceContract.Model, SourceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SourcePresenter(SourceContract.Model model, SourceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the view lifecycle. Every failure, including network errors, goes to
     * onRequestFailed.
     */
    public void getSourceStats(String linkId, String days) {
        // The uid from CommonUtils.getUid() is sent along with linkId and days; days is passed on
        // as a String with no checking here.
        mModel.getSourceStats(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Integer>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Integer>> resp) {
                        // A response that arrives but reports failure reaches the view the same
                        // way as a network error: the server's message instead of data.
                        if (resp.isSuccess()) {
                            mRootView.onLoadSuccess(resp.getData());
                        } else {
                            mRootView.onRequestFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError keeps errors on the view's failure path;
                        // getLocalizedMessage may be null for an exception without a message.
                        mRootView.onRequestFailed(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown stops the presenter from
        // holding the Application and other shared objects once its fragment is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
