/*
 * Fragment-scoped presenter that loads statistics for one link and hands each result to its view.
 * There are two families of queries: the newer ones take days as a String plus a part number, and
 * the older ones take days as an int. All of them send the current user id and the link id to the
 * model. Every query subscribes on the io scheduler, observes on the Android main thread and is
 * bound to the view's lifecycle, so view callbacks run on the main thread. A response that is not
 * a success shows its message, and stream errors go to the injected RxErrorHandler.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.PVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.TotalModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OverviewPresenter extends BasePresenter<OverviewContract.Model, OverviewContract.View> {
    /**
     * These fields are injected after construction, and onDestroy sets them back to null.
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
    public OverviewPresenter(OverviewContract.Model model, OverviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The totals come back keyed by period; the entry for the requested days goes to the view.
     */
    public void getNewOverviewTotal(String linkId, String days, int part) {
        // The user id is read when the request is built. The io scheduler runs the network call,
        // the main thread runs onNext, and the lifecycle binding ends the stream along with the
        // view.
        mModel.getNewOverviewTotal(CommonUtils.getUid(), linkId, days, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, TotalModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, TotalModel>> resp) {
                        if (resp.isSuccess()) {
                            // The map is guarded against null, and a missing key also yields null,
                            // so the view may receive null. Example: days "7" with totals {"7": A,
                            // "30": B} sends A to the view.
                            Map<String, TotalModel> totals = resp.getData();
                            mRootView.onOverviewTotalGetSuccess(totals == null ? null : totals.get(days));
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Click series for the newer overview. getData() goes to the view unchanged, even when it is
     * null.
     */
    public void getNewClickOverview(String linkId, String days, int part) {
        mModel.getNewClickOverview(CommonUtils.getUid(), linkId, days, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewPVStatsResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewPVStatsResponse> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onNewClickOverviewGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Visit series for the newer overview. It has the same request shape and flow as the click
     * series.
     */
    public void getNewVisitOverview(String linkId, String days, int part) {
        mModel.getNewVisitOverview(CommonUtils.getUid(), linkId, days, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewPVStatsResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewPVStatsResponse> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onNewVisitOverviewGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The older overview (OverviewFragment): totals for the last days, and one series per call.
     */
    public void getOverviewTotal(String linkId, int days) {
        mModel.getOverviewTotal(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TotalModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TotalModel> resp) {
                        if (resp.isSuccess()) {
                            // Here the server returns a single TotalModel, so no lookup by days is
                            // needed. Both total calls feed the same onOverviewTotalGetSuccess
                            // callback.
                            mRootView.onOverviewTotalGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * User, visit and click series for the older overview share one flow. They differ only in the
     * model method called and the view callback that receives the PVStatsResponse.
     */
    public void getUserOverview(String linkId, int days) {
        mModel.getUserOverview(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PVStatsResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PVStatsResponse> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onUserOverviewGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * A null getData() on success is passed to the view as null.
     */
    public void getVisitOverview(String linkId, int days) {
        mModel.getVisitOverview(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PVStatsResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PVStatsResponse> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onVisitOverviewGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Same shape as getVisitOverview, but the result goes to onClickOverviewGetSuccess.
     */
    public void getClickOverview(String linkId, int days) {
        mModel.getClickOverview(CommonUtils.getUid(), linkId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PVStatsResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PVStatsResponse> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onClickOverviewGetSuccess(resp.getData());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected references are cleared. After this, those
        // fields read null on this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
