/*
 * Fetches the links recorded under a domain for the current user and passes the result to the
 * view. getLinks calls the model with CommonUtils.getUid(), composes the stream with
 * RxUtils.applySchedulers for the view, and subscribes with an ErrorHandleSubscriber. That
 * subscriber sends either the link list or an error message to the view. The four injected fields
 * are filled after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.AppliedLinksContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Within one activity-scoped component, Dagger reuses a single instance of this presenter.
 */
@ActivityScope
public class AppliedLinksPresenter extends BasePresenter<AppliedLinksContract.Model, AppliedLinksContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AppliedLinksPresenter(AppliedLinksContract.Model model, AppliedLinksContract.View rootView) {
        super(model, rootView);
    }

    /**
     * requestType is not sent to the model; it is handed back unchanged with the results. For
     * example, a successful getLinks(domain, record, 2, 1) ends in onLinkListLoadSuccess(links,
     * 1).
     */
    public void getLinks(String domain, String record, int page, int requestType) {
        mModel.getLinksUnderDomain(CommonUtils.getUid(), domain, record, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        // A response that arrives but is not marked as a success goes to the
                        // view's onError with the response message instead of the list.
                        if (response.isSuccess()) {
                            mRootView.onLinkListLoadSuccess(response.getData().links, requestType);
                        } else {
                            mRootView.onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onError(t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped. getLinks passes
        // mErrorHandler to each new subscriber, so a call after this point would pass null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
