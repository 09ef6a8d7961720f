/*
 * Handles deleting and reordering slides in the current user's slideshow list. Both methods send
 * one request through mModel with the uid from CommonUtils.getUid(). They report success to
 * mRootView when isSuccess() is true and otherwise show the server message. Stream errors go to
 * mErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SlideshowListContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class SlideshowListPresenter extends BasePresenter<SlideshowListContract.Model, SlideshowListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SlideshowListPresenter(SlideshowListContract.Model model, SlideshowListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pos is not sent to the server; it is only passed on to onSlideDeleteSuccess, so the view
     * knows which list item the result refers to.
     */
    public void deleteSlide(String id, int type, String slideId, String thumbnail, int pos) {
        // Threading for both requests in this class comes from RxUtils.applySchedulers(mRootView).
        mModel.deleteSlide(CommonUtils.getUid(), id, type, slideId, thumbnail)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSlideDeleteSuccess(pos);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The RequestBody is forwarded untouched along with sort, type and link, and success yields
     * only onOrderSuccess with no returned data.
     */
    public void orderSlides(String sort, int type, String link, RequestBody body) {
        mModel.orderSlides(CommonUtils.getUid(), sort, type, link, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.onOrderSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects after the base cleanup; the request methods build their
        // subscribers with mErrorHandler, so they belong before this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
