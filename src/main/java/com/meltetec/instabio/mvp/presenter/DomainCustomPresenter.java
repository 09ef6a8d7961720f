/*
 * Loads the user's domains for a given country code and changes which domain a link uses,
 * reporting each outcome to the view. Both methods read the uid from CommonUtils and route the
 * request through RxUtils.applySchedulers(mRootView). A response whose isSuccess is false becomes
 * a view failure callback, while stream errors go to the injected RxErrorHandler. getDomains
 * passes on the whole response map of domain lists, whereas updateLinkUrl unwraps the single
 * updated link from its response map.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.DomainCustomContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.DomainBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DomainCustomPresenter extends BasePresenter<DomainCustomContract.Model, DomainCustomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DomainCustomPresenter(DomainCustomContract.Model model, DomainCustomContract.View rootView) {
        super(model, rootView);
    }

    public void getDomains(String countryCode) {
        // The country code is forwarded unchanged after the uid; this presenter applies no
        // filtering of its own.
        mModel.getUserDomains(CommonUtils.getUid(), countryCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<DomainBean>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<DomainBean>>> response) {
                        if (response.isSuccess()) {
                            mRootView.onLoadSuccess(response.getData());
                        } else {
                            mRootView.onLoadFailed(response.getMsg());
                        }
                    }
                });
    }

    public void updateLinkUrl(String linkId, int domainId, int suffix, String domain, String record, String link) {
        // The six arguments follow the uid in the same order they are received. This presenter
        // does not check domainId, suffix or the strings.
        mModel.updateLinkUrl(CommonUtils.getUid(), linkId, domainId, suffix, domain, record, link)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, LinkBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, LinkBean>> response) {
                        if (response.isSuccess()) {
                            // Only the entry stored under the key "link" is passed on; any other
                            // entries in the response map are ignored.
                            mRootView.onDomainUpdateSuccess(response.getData().get("link"));
                        } else {
                            // Unlike getDomains, this failure callback receives the response code
                            // as well as the message.
                            mRootView.onDomainUpdateFailed(response.getCode(), response.getMsg());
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
