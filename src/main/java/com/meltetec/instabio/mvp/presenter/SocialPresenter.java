/*
 * Loads social statistics for a link and reports the outcome to the view. getSocialStats asks the
 * model for stats keyed by the current uid, the link id, a days value and a part number. It runs
 * the request off the main thread, delivers the result on the main thread, and ties the
 * subscription to the view's lifecycle. The four injected fields are set after construction by the
 * Dagger factory and members injector, and onDestroy clears them.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.SocialContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One SocialPresenter per fragment-scoped component; each fragment component gets its own
 * instance.
 */
@FragmentScope
public class SocialPresenter extends BasePresenter<SocialContract.Model, SocialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SocialPresenter(SocialContract.Model model, SocialContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the view lifecycle. Every failure, including network errors, goes to onLoadFailed.
     */
    public void getSocialStats(String linkId, String days, int part) {
        // The uid comes from CommonUtils at call time rather than from a field, so each request
        // uses whatever uid is current then.
        mModel.getSocialStatistics(CommonUtils.getUid(), linkId, days, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatsResp> resp) {
                        // A response with isSuccess true passes getData to the view. Any other
                        // response passes getMsg, so server-side failures and thrown errors both
                        // end in onLoadFailed.
                        if (resp.isSuccess()) {
                            mRootView.onLoadSuccess(resp.getData());
                        } else {
                            mRootView.onLoadFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super.onError, so the error handler's own
                        // handling is skipped and only the view is told, with the throwable's
                        // localized message.
                        mRootView.onLoadFailed(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped, so any later code
        // reading these fields sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
