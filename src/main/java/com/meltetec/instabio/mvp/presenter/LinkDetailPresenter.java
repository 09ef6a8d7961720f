/*
 * Drives one link's detail screen. Each public method sends a single request through mModel,
 * always with CommonUtils.getUid() as the first argument, and then routes the BaseResponse
 * outcome. When isSuccess() is true the result goes to a view callback, or for the detail itself
 * to the LinkDetailLiveData instance; when it is false, getMsg() goes to the view or to the log.
 * Requests that report to the view are scheduled through RxUtils.applySchedulers(mRootView), while
 * the logging and rating calls set io and main-thread schedulers directly and never touch
 * mRootView. Transport errors reach mErrorHandler through ErrorHandleSubscriber unless onError is
 * overridden.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.LinkDetailContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LinkDetailPresenter extends BasePresenter<LinkDetailContract.Model, LinkDetailContract.View> {
    /**
     * Every subscriber below is built with this error handler. It is read at subscribe time, so
     * requests have to be started before onDestroy clears it.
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
    public LinkDetailPresenter(LinkDetailContract.Model model, LinkDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getLinkDetail(String linkId, int part) {
        mModel.getLinkDetail(CommonUtils.getUid(), linkId, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> response) {
                        if (response.isSuccess()) {
                            // The detail is not handed to mRootView; it is stored with setValue on
                            // the LinkDetailLiveData instance.
                            LinkDetailLiveData.getInstance().setValue(response.getData());
                        } else {
                            // Only a refused response lands here. Network or parse failures go to
                            // mErrorHandler, so onDetailRetrieveFailed does not fire for them.
                            mRootView.onDetailRetrieveFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike getLinkDetail, a refused promote-info request only shows getMsg() as a message and
     * has no dedicated failure callback.
     */
    public void getPromoteInfo(String linkId) {
        mModel.getPromoteInfo(CommonUtils.getUid(), linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PromoteInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PromoteInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.onPromoteInfoRetrieveSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void removeFromExplore(String linkId) {
        mModel.removeFromExplore(CommonUtils.getUid(), linkId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onRemoveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * onOff is sent as a string exactly as given, and the response is typed as a LinkDetail.
     */
    public void toggleStoreTab(String linkId, String onOff, int part) {
        mModel.toggleStoreTab(CommonUtils.getUid(), linkId, onOff, part)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkDetail> response) {
                        if (response.isSuccess()) {
                            // Only the pages of the returned LinkDetail reach the view, and
                            // LinkDetailLiveData is not updated by this toggle.
                            mRootView.onToggleStoreTabSuccess(response.getData().pages);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * linkShare is an int sent as-is, and success returns no data to the view, only
     * onToggleShareSuccess.
     */
    public void toggleLinkShare(String linkId, int part, int linkShare) {
        mModel.toggleLinkShare(CommonUtils.getUid(), linkId, part, linkShare)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onToggleShareSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Results and errors of this call are written only to Timber at debug level, so nothing is
     * shown to the user.
     */
    public void logFeatureAdd(String linkId, int type, String feature, String relate) {
        // Schedulers are set here directly instead of through RxUtils.applySchedulers(mRootView),
        // so the request never involves the view.
        mModel.logFeatureAdd(CommonUtils.getUid(), linkId, type, feature, relate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("logFeatureAdd success");
                        } else {
                            Timber.d(response.getMsg());
                        }
                    }

                    // Overriding onError replaces ErrorHandleSubscriber's default routing to
                    // mErrorHandler, so a failed log call is only logged.
                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t);
                    }
                });
    }

    public void logFeatureDelete(String linkId, String relate) {
        mModel.logFeatureDelete(CommonUtils.getUid(), linkId, relate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.d("logFeatureDelete success");
                        } else {
                            Timber.d(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t);
                    }
                });
    }

    /**
     * Sends the literal platform "Android" plus the installed version name from AppUtils. Success
     * is silent and a refused response is only logged, while transport errors still reach
     * mErrorHandler because onError is not overridden here.
     */
    public void updateRateInfo() {
        mModel.updateRateInfo(CommonUtils.getUid(), "Android", AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            Timber.d(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base teardown. Since every request method reads
        // mErrorHandler when it subscribes, none of them belongs after this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
