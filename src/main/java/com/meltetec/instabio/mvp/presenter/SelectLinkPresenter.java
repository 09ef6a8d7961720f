/*
 * Loads the explore list of links one page at a time and fetches the detail of one chosen link,
 * handing each result back to the screen through its view contract. Both requests go through the
 * model with the current uid from CommonUtils, run as RxJava streams, and end in
 * ErrorHandleSubscriber callbacks that branch on the response's success flag. The presenter keeps
 * no list state of its own. The page number and the refresh-versus-append choice belong to the
 * caller and are only passed along. onDestroy clears the injected helpers once the base teardown
 * has run.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.SelectLinkContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectLinkPresenter extends BasePresenter<SelectLinkContract.Model, SelectLinkContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so they are
     * still null while the constructor runs. The subscribers below are each built with
     * mErrorHandler.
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
    public SelectLinkPresenter(SelectLinkContract.Model model, SelectLinkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * listStatus (1 refresh, 2 load more) is not sent; it goes back to the view with the links.
     */
    public void getLinkList(int page, int listStatus) {
        // Threads are set here directly: the request runs on the io scheduler, callbacks arrive on
        // the main thread, and the stream is bound to the view's lifecycle through
        // RxLifecycleUtils.
        mModel.getLinkListForExplore(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> resp) {
                        // A reply with success false still arrives in onNext, so each outcome ends
                        // in a view callback. Success sends the data plus the echoed listStatus,
                        // and a refusal sends the server message.
                        if (resp.isSuccess()) {
                            mRootView.onLoadSuccess(resp.getData(), listStatus);
                        } else {
                            mRootView.onLoadFailed(resp.getMsg());
                        }
                    }

                    // Overriding onError without calling super keeps transport failures away from
                    // mErrorHandler for this request. The view hears about them through the same
                    // onLoadFailed as a server refusal, with the throwable's localized message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * The chosen link goes back to the view together with its detail.
     */
    public void getLinkDetail(LinkBean link) {
        // link.id and link.part identify the link to the server. The link object is captured by
        // the subscriber and returned to the view unchanged.
        mModel.getLinkDetail(CommonUtils.getUid(), link.id, link.part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onLinkDetailRetrieveSuccess(link, resp.getData());
                        } else {
                            // Only a server refusal is reported here, as a plain message. onError
                            // is not overridden, so network failures take the
                            // ErrorHandleSubscriber path with mErrorHandler.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled after the base teardown, so the presenter stops holding these
        // objects. The model and view are left to BasePresenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
