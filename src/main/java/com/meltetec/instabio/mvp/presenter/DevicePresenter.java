/*
 * Loads statistics for one link of the current user and passes them to the view. getDeviceStats
 * reads the uid itself, so callers supply only the link id and the interval. A successful response
 * hands its map of string keys to Integer values to onLoadSuccess, and an unsuccessful one sends
 * its message to onLoadFailed. Stream errors go to the injected RxErrorHandler instead of these
 * callbacks.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.DeviceContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        super(model, rootView);
    }

    public void getDeviceStats(String linkId, String interval) {
        // The interval string is forwarded unchanged, and this presenter does not check it. Which
        // values are accepted is decided by the model and the server.
        mModel.getDeviceStats(CommonUtils.getUid(), linkId, interval)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Integer>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Integer>> response) {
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
