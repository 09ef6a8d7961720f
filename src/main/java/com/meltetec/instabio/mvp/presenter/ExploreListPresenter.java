/*
 * Loads the promotion data for the explore list screen and passes it to the view. getExploreInfo
 * asks the model using the current user id and runs the stream through RxUtils.applySchedulers
 * with the view. When a reply arrives, it either hands the payload to onRequestSuccess or shows
 * the server message. Errors on the stream go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy drops the injected references after the base class teardown.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ExploreListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ExploreListPresenter extends BasePresenter<ExploreListContract.Model, ExploreListContract.View> {
    /**
     * Set after construction by ExploreListPresenter_MembersInjector, so it is still null inside
     * the constructor.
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
    public ExploreListPresenter(ExploreListContract.Model model, ExploreListContract.View rootView) {
        super(model, rootView);
    }

    public void getExploreInfo() {
        // The user id is read at call time, not cached in the presenter.
        mModel.getExploreInfo(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PromoteInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PromoteInfo> response) {
                        // A reply that reports failure does not count as a stream error. Its
                        // message goes to the view, and onRequestSuccess is not called.
                        if (response.isSuccess()) {
                            mRootView.onRequestSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown happens with these references still in
        // place.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
