/*
 * Loads link statistics for a fragment and reports the outcome to its view. getLinkStats sends the
 * current user id along with the link id, interval and part to the model. It runs the result
 * through RxUtils.applySchedulers and splits server success from server-reported failure. Injected
 * fields are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkStatsContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LinkStatsPresenter extends BasePresenter<LinkStatsContract.Model, LinkStatsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LinkStatsPresenter(LinkStatsContract.Model model, LinkStatsContract.View rootView) {
        super(model, rootView);
    }

    public void getLinkStats(String linkId, String interval, int part) {
        // Transport or parsing errors never reach onNext, because ErrorHandleSubscriber hands them
        // to mErrorHandler. So onLoadFailed only sees failures the server reported in the
        // response.
        mModel.getLinkStats(CommonUtils.getUid(), linkId, interval, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatsResp> response) {
                        if (response.isSuccess()) {
                            mRootView.onLoadSuccess(response.getData());
                        } else {
                            mRootView.onLoadFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base cleanup happens first, then drops the references
        // the presenter held.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
