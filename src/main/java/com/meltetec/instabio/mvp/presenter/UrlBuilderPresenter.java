/*
 * Sends a link's URL-builder query string, together with the current user id, a link id and a part
 * number, to the model. It then tells the view whether the server accepted the change; onDestroy
 * releases the injected references.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.UrlBuilderContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UrlBuilderPresenter extends BasePresenter<UrlBuilderContract.Model, UrlBuilderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UrlBuilderPresenter(UrlBuilderContract.Model model, UrlBuilderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * query is saved as the link's URL-builder (UTM) string.
     */
    public void updateUrlBuilder(String linkId, int part, String query) {
        // Reads mErrorHandler when the subscriber is built, so this must be called before
        // onDestroy; failed requests go to that handler, while a response whose isSuccess is false
        // only shows its message.
        mModel.updateUrlBuilder(CommonUtils.getUid(), linkId, part, query)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onUpdateSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); a subscriber already created keeps its own reference to
        // the error handler, so pending requests still send errors there.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
