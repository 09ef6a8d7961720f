/*
 * Runs the two kinds of explore search, by keyword and by tag, and sends each page of links back
 * to the view. Both methods pass the current user id and the page to the model and run the stream
 * through RxUtils.applySchedulers with the view. On a successful reply they call
 * onExploreSearchSuccess with the links and the caller's loadType. A failed reply shows the server
 * message instead. Stream errors go to the injected RxErrorHandler, and onDestroy drops the
 * injected references after the base teardown.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ExploreSearchContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ExploreSearchPresenter extends BasePresenter<ExploreSearchContract.Model, ExploreSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExploreSearchPresenter(ExploreSearchContract.Model model, ExploreSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType is never sent to the model. The callback keeps it and hands it back with the
     * results, so the view gets back the same value it passed.
     */
    public void searchExplore(String keyword, int page, int loadType) {
        mModel.searchExplore(CommonUtils.getUid(), keyword, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        if (response.isSuccess()) {
                            // loadType can be read inside the anonymous subscriber because the
                            // parameter is never reassigned, which makes it effectively final.
                            mRootView.onExploreSearchSuccess(response.getData().links, loadType);
                        } else {
                            // On a failed reply onExploreSearchSuccess is skipped, so the view's
                            // list is not touched.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * rank and tag go to the model together with the page. Both search methods report through the
     * same view callback, so that callback alone does not show which kind of search produced the
     * links.
     */
    public void searchExploreByTag(int rank, String tag, int page, int loadType) {
        mModel.searchExploreByTag(CommonUtils.getUid(), rank, tag, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        if (response.isSuccess()) {
                            // Same handling as the keyword search: only the links field of the
                            // wrapper, plus the unchanged loadType, reaches the view.
                            mRootView.onExploreSearchSuccess(response.getData().links, loadType);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the destroyed presenter no longer holds these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
