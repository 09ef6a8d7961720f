/*
 * Loads location statistics for one link on a page and passes them to the view. The request
 * carries the user's uid plus the page URL, type, id and link name, runs on the io scheduler, is
 * delivered on the main thread and is bound to the view's lifecycle. A refused response and a
 * transport error both end in onLoadFailed.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.LocationContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LocationResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        super(model, rootView);
    }


    public void getLocationStats(String pageUrl, String pageType, int pageId, String linkName) {
        mModel.getLocationStats(CommonUtils.getUid(), pageUrl, pageType, pageId, linkName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LocationResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LocationResp> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onLoadSuccess(listBaseResponse.getData());
                        } else {
                            mRootView.onLoadFailed(listBaseResponse.getMsg());
                        }
                    }

                    // Overriding onError without calling super sends transport failures to the
                    // view instead of the shared RxErrorHandler; the localized message may be null
                    // and is passed on unchanged.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base cleanup so nothing outlives the
        // fragment.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
