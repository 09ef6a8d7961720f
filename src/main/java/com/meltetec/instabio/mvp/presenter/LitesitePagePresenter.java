/*
 * Presenter for a fragment that lists pages of a given type and deletes them, with each request
 * sent through the injected model along with the current user's uid from CommonUtils.getUid().
 * Results come back as view callbacks: a list or failure message for getPageList, and the caller's
 * position for a successful delete. Transport errors in both flows reach the shared RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LitesitePageContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LitesitePagePresenter extends BasePresenter<LitesitePageContract.Model, LitesitePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LitesitePagePresenter(LitesitePageContract.Model model, LitesitePageContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads one batch of pages, with current passed straight to the model. The subscription is not
     * bound to the view lifecycle, so a late response is dropped once the view has been released.
     */
    public void getPageList(String pageType, int current) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the view callbacks below run on the UI thread.
        mModel.getPageList(CommonUtils.getUid(), pageType, current).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, List<PageModel>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, List<PageModel>>> listBaseResponse) {
                        if (mRootView == null) {
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            // The list is read from the "pages" key of the response map; if that
                            // key is absent, Map.get hands the view null rather than an empty
                            // list.
                            mRootView.onPageListLoadSuccess(listBaseResponse.getData().get("pages"));
                        } else {
                            mRootView.onPageListLoadFailed(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one page, identified by both id and slug, and on success returns position to the
     * view so it can drop that row without reloading; position itself is not sent to the model.
     */
    public void deletePage(String pageType, int pageId, String pageSlug, int position) {
        mModel.deletePage(CommonUtils.getUid(), pageType, pageId, pageSlug)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onPageDeleteSuccess(position);
                        } else {
                            // When the server refuses, only its message is shown and
                            // onPageDeleteSuccess is not called.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are cleared so the destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
