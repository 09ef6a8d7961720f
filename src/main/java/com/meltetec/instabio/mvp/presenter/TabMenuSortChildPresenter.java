/*
 * Sends the new tab order for one link to the backend and reports the outcome to the fragment's
 * view. orderTab passes three things to the model: the user id from CommonUtils, the link id and
 * the caller's body. The call runs through RxUtils.applySchedulers, bound to the view, and
 * ErrorHandleSubscriber sends stream errors to the injected RxErrorHandler. A successful response
 * calls the view's success callback, and an unsuccessful one shows the server's message. onDestroy
 * drops the four injected references after the base teardown has run.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.TabMenuSortChildContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class TabMenuSortChildPresenter extends BasePresenter<TabMenuSortChildContract.Model, TabMenuSortChildContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so the constructor
     * cannot use them. mErrorHandler has to be in place before orderTab subscribes.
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
    public TabMenuSortChildPresenter(TabMenuSortChildContract.Model model, TabMenuSortChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The body holds the tab ids in their new order, built by the fragment.
     */
    public void orderTab(String linkId, RequestBody body) {
        mModel.orderTab(CommonUtils.getUid(), linkId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        // A response that arrives but reports failure is not an Rx error. It
                        // reaches onNext and is shown as a message, and mErrorHandler never sees
                        // it.
                        if (resp.isSuccess()) {
                            mRootView.onTabsOrderSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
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
