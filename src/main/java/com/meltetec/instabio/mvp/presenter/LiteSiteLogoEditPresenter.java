/*
 * Drives the screen that edits a tab's logo, name and tab position. It fetches an upload token,
 * sends the edit to the model, and on success writes the same values into the shared
 * LinkDetailLiveData value before closing the view. Each reply handler branches on
 * BaseResponse.isSuccess: on success it forwards the data to the view, otherwise it shows the
 * server message. Transport errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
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
import com.meltetec.instabio.mvp.contract.LiteSiteLogoEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiteSiteLogoEditPresenter extends BasePresenter<LiteSiteLogoEditContract.Model, LiteSiteLogoEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LiteSiteLogoEditPresenter(LiteSiteLogoEditContract.Model model, LiteSiteLogoEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the token request on the io scheduler and delivers results on the main thread. The
     * loading indicator is shown on subscribe and hidden in this chain on error, and
     * bindToLifecycle disposes the request when the view's lifecycle ends.
     */
    public void getQiNiuToken() {
        mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnError(throwable -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QiNiuEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QiNiuEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onTokenGetSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Prepends the current user id from CommonUtils.getUid and appends the fixed literal
     * "tabinfo", so callers pass only the tab fields.
     */
    public void editLogo(String linkId, String logo, String name, int tabPosition) {
        mModel.editLogo(CommonUtils.getUid(), linkId, logo, name, tabPosition, "tabinfo")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the cached LinkDetail is edited in place rather than
                            // fetched again. If nothing is cached or it has no tab, the cache is
                            // left alone but the screen still closes.
                            LinkDetail detailModel = LinkDetailLiveData.getInstance().getValue();
                            if (detailModel != null && detailModel.tab != null) {
                                LinkDetail.TabBean.TabInfoBean info = detailModel.tab.info;
                                info.logo = logo;
                                info.name = name;
                                info.tab_position = tabPosition;
                                // Setting the same mutated instance back publishes it again, so
                                // observers of the LiveData receive the new logo, name and
                                // position.
                                LinkDetailLiveData.getInstance().setValue(detailModel);
                            }
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the presenter keeps none of
        // them once the view is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
