/*
 * Adds a tab for the current user and reports the outcome to its view. addTab asks the model for
 * the request, using the user id from CommonUtils, and applies RxUtils.applySchedulers tied to the
 * view. A successful response passes its TabModel to the view; otherwise the server message is
 * shown. The four helper fields are set by field injection after construction and are nulled again
 * in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.WebAppTabEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Under this scope a component that provides the presenter reuses a single instance for its
 * lifetime.
 */
@FragmentScope
public class WebAppTabEditPresenter extends BasePresenter<WebAppTabEditContract.Model, WebAppTabEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WebAppTabEditPresenter(WebAppTabEditContract.Model model, WebAppTabEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * tab is the service name in the path ("tab" or "menu"); id may be null, in which case the
     * query is left out.
     */
    public void addTab(String linkId, String tab, int part, String id, int type, int tabType) {
        // The user id is read at call time rather than stored, so each request uses whatever
        // CommonUtils returns at that moment.
        mModel.addTab(CommonUtils.getUid(), linkId, tab, part, id, type, tabType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TabModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TabModel> resp) {
                        // onTabAddSuccess is reached only when isSuccess is true; a failed
                        // response shows its message instead. Stream errors bypass onNext and go
                        // to the ErrorHandleSubscriber built from mErrorHandler.
                        if (resp.isSuccess()) {
                            mRootView.onTabAddSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are nulled after the base cleanup. addTab must not be called after
        // this, because it builds its subscriber from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
