/*
 * Loads tab statistics for a link over a given number of days, as a map from string keys to lists
 * of ContentTypeModel, and hands it to the view. The request runs on the io scheduler, results
 * come back on the main thread and the stream is bound to the view's lifecycle. Both a server
 * refusal and a stream error end in onLoadFailed, so the view has one failure path.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.WebAppTabContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WebAppTabPresenter extends BasePresenter<WebAppTabContract.Model, WebAppTabContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public WebAppTabPresenter(WebAppTabContract.Model model, WebAppTabContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The uid from CommonUtils.getUid() is sent with linkId and days, which pass to the model
     * unchanged.
     */
    public void getTabStatistics(String linkId, int days) {
        mModel.getTabStatistics(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<ContentTypeModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<ContentTypeModel>>> response) {
                        if (response.isSuccess()) {
                            mRootView.onLoadSuccess(response.getData());
                        } else {
                            mRootView.onLoadFailed(response.getMsg());
                        }
                    }

                    // Overriding onError keeps the failure away from mErrorHandler and sends the
                    // throwable's localized message to the view instead; that message can be null.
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
