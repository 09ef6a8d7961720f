/*
 * Fetches upload credentials from the model for a set of picked image files and hands them back to
 * the activity-scoped view, which does the upload itself. The view's loading indicator is shown
 * when the request subscribes. It is cleared on a stream error or an unsuccessful response, while
 * a successful response leaves it for the view to hide. Injected fields are dropped in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.mvp.contract.ProductImageContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductImagePresenter extends BasePresenter<ProductImageContract.Model, ProductImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProductImagePresenter(ProductImageContract.Model model, ProductImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The picked files are not sent; they go back to the view with the credentials, which uploads
     * them. The loading indicator is hidden here only on a failure.
     */
    public void getAWSCredentials(List<String> fileNames) {
        // The first subscribeOn puts the network call on the io scheduler, while the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread;
        // observeOn then delivers results on main. Removing either subscribeOn would move one of
        // these onto the wrong thread.
        mModel.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AWSCredentials> resp) {
                        // fileNames is captured by the subscriber, so the same list reference
                        // passed in is the one handed back with the credentials.
                        if (resp.isSuccess()) {
                            mRootView.onCredentialsGetSuccess(resp.getData(), fileNames);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a getAWSCredentials call after this point would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
