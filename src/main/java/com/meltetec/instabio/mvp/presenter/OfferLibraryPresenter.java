/*
 * Both public methods send the uid from CommonUtils, the link and component ids and a prepared
 * RequestBody to the model. On success they pass the returned data to the view, and on failure
 * they show the server's message. addGraphicLinks has a single endpoint. addButtons first picks
 * one of three model calls by part, then shares one subscriber for the result. Threading comes
 * from RxUtils.applySchedulers, and transport errors go to the RxErrorHandler. onDestroy drops the
 * four injected references.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.OfferLibraryContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Adds the offers picked in the library to the page: as graphic links of a graphic-links block, or
 * as buttons of a bio link (part 1), a buy page (part 2) or any other page's button block.
 */
@ActivityScope
public class OfferLibraryPresenter extends BasePresenter<OfferLibraryContract.Model, OfferLibraryContract.View> {
    /**
     * Set by the members injector after construction, handed to each subscriber below and cleared
     * in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OfferLibraryPresenter(OfferLibraryContract.Model model, OfferLibraryContract.View rootView) {
        super(model, rootView);
    }

    public void addGraphicLinks(String linkId, String componentId, RequestBody body) {
        mModel.addGraphicLinks(CommonUtils.getUid(), linkId, componentId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComponentWrapper> response) {
                        if (response.isSuccess()) {
                            // A successful response is expected to carry data. Only its cmpt is
                            // passed on to the view.
                            mRootView.onGraphicLinksAddSuccess(response.getData().cmpt);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void addButtons(String linkId, int part, String componentId, String pageId, RequestBody body) {
        // part picks the endpoint: 1 and 2 each have their own call, and any other value, for
        // example 3, goes to addFormButtons. Only that call also receives part and pageId, so
        // pageId is not sent for parts 1 and 2.
        Observable<BaseResponse<ButtonWrapper>> request;
        if (part == 1) {
            request = mModel.addBioButtons(CommonUtils.getUid(), linkId, componentId, body);
        } else if (part == 2) {
            request = mModel.addBuyButtons(CommonUtils.getUid(), linkId, componentId, body);
        } else {
            request = mModel.addFormButtons(CommonUtils.getUid(), linkId, part, componentId, pageId, body);
        }
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ButtonWrapper> response) {
                        if (response.isSuccess()) {
                            // The whole ButtonWrapper reaches the view, unlike addGraphicLinks,
                            // which passes only its cmpt.
                            mRootView.onButtonsAddSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the four injected references after the base class's own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
