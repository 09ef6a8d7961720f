/*
 * Lists the current user's domains and deletes a subdomain, updating the view after each request.
 * getDomains passes the whole map of domain lists to onDomainsLoadSuccess. deleteSubdomain sends
 * domain, record and domainId to the model and, on success, reports back the list position the
 * caller gave it. Failures carried in the response reach the view as messages, and stream errors
 * go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DomainPresenter extends BasePresenter<DomainContract.Model, DomainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DomainPresenter(DomainContract.Model model, DomainContract.View rootView) {
        super(model, rootView);
    }

    public void getDomains() {
        // Unlike the country-filtered variant in DomainCustomPresenter, this request passes only
        // the uid.
        mModel.getUserDomains(CommonUtils.getUid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<DomainBean>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<DomainBean>>> response) {
                        if (response.isSuccess()) {
                            mRootView.onDomainsLoadSuccess(response.getData());
                        } else {
                            mRootView.onDomainsLoadFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * position is never sent to the model; it is only captured so it can be returned unchanged,
     * for example a call with position 2 ends in onSubdomainDeleteSuccess(2). If the view's list
     * changes while the request runs, that position may no longer point at the same entry.
     */
    public void deleteSubdomain(String domain, String record, int domainId, int position) {
        mModel.deleteSubdomain(CommonUtils.getUid(), domain, record, domainId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSubdomainDeleteSuccess(position);
                        } else {
                            // A failed delete goes to the generic showMessage rather than to a
                            // dedicated failure callback as in getDomains.
                            mRootView.showMessage(response.getMsg());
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
