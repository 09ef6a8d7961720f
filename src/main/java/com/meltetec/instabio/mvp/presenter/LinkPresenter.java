/*
 * Fetches statistics for one link over a number of days and hands them to the view as a map from
 * string keys to lists of ButtonEntity. The stream runs on the io scheduler, delivers on the main
 * thread and is bound to the view's lifecycle. Both a failed response and a stream error end in
 * onLoadFailed, giving the view a single failure path.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.LinkContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LinkPresenter extends BasePresenter<LinkContract.Model, LinkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LinkPresenter(LinkContract.Model model, LinkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * days is passed to the model unchanged; the presenter does not check its range.
     */
    public void getLinkStatistics(String linkId, int days) {
        mModel.getLinkStatistics(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<ButtonEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<ButtonEntity>>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onLoadSuccess(baseResponse.getData());
                        } else {
                            mRootView.onLoadFailed(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed(t.getLocalizedMessage());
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
