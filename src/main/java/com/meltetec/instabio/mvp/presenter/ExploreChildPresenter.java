/*
 * Loads pages of explore links for the current user and tells the view the outcome. countShare
 * reports a share of one link in the background and only logs when that fails. Both requests add
 * the uid from CommonUtils themselves, so callers pass only filters or the link id. Both
 * subscribers are built with mErrorHandler, which onDestroy sets to null along with the other
 * injected fields.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.ExploreChildContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ExploreChildPresenter extends BasePresenter<ExploreChildContract.Model, ExploreChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExploreChildPresenter(ExploreChildContract.Model model, ExploreChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType is never sent to the model; it is only handed back to the view with the data, so
     * the view can tell which request a result belongs to.
     */
    public void getExploreList(String lang, int rank, String industry, String tag, int forYou, int page, int loadType) {
        // Thread switching comes from RxUtils.applySchedulers, which receives the view, unlike
        // countShare, which sets its schedulers explicitly.
        mModel.getExploreList(CommonUtils.getUid(), lang, rank, industry, tag, forYou, page)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinksWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinksWrapper> response) {
                        // A response that arrives but is not successful is shown as its message.
                        // Stream errors are not handled here and go to mErrorHandler through
                        // ErrorHandleSubscriber.
                        if (response.isSuccess()) {
                            mRootView.onExploreListLoadSuccess(response.getData(), loadType);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void countShare(String linkId) {
        // Runs on the io scheduler and delivers on the Android main thread; the view is not
        // involved in either.
        mModel.countShare(CommonUtils.getUid(), linkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed share gives the user no feedback; its message is only logged.
                        if (!response.isSuccess()) {
                            Timber.d(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError keeps share failures away from mErrorHandler, so they
                        // are only logged.
                        Timber.d(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the destroyed
        // presenter no longer holds the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
