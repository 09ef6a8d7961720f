/*
 * Drives the notification list screen. It asks the model for a page of notifications, marks one as
 * read or deletes one, passing the uid from CommonUtils each time, and reports the outcome to the
 * view. The list load and mark-as-read subscribe on an io thread and deliver on the Android main
 * thread, and only the list load is bound to the view's lifecycle. Deletion takes its threading
 * from RxUtils.applySchedulers. Failures go to the RxErrorHandler through ErrorHandleSubscriber,
 * except for the list load, which overrides onError to tell the view directly.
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
import com.meltetec.instabio.mvp.contract.NotificationCenterContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NotifisWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NotificationCenterPresenter extends BasePresenter<NotificationCenterContract.Model, NotificationCenterContract.View> {
    /**
     * Set by the members injector after construction. It is passed to every subscriber below and
     * cleared in onDestroy.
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
    public NotificationCenterPresenter(NotificationCenterContract.Model model, NotificationCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType (1 refresh, 2 load more) is not sent; it goes back to the view.
     */
    public void getNotifications(int page, int loadType) {
        // The uid is read from CommonUtils at call time, not kept by the presenter, so each page
        // request uses whichever uid is current.
        mModel.getNotifications(CommonUtils.getUid(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NotifisWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NotifisWrapper> resp) {
                        if (resp.isSuccess()) {
                            // A successful response without data passes a null list rather than
                            // throwing, so the view's success handler must accept null.
                            mRootView.onNotifisLoadSuccess(resp.getData() == null ? null : resp.getData().notifs, loadType);
                        } else {
                            // Server-side failures carry the server's message and the same
                            // loadType, so the view can tell which kind of load failed.
                            mRootView.onNotifisLoadFailed(resp.getMsg(), loadType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the RxErrorHandler path for this request: transport failures
                        // reach the view with the original loadType. The message can be null when
                        // the Throwable has none.
                        mRootView.onNotifisLoadFailed(t.getLocalizedMessage(), loadType);
                    }
                });
    }

    /**
     * The screen has already redrawn the row with the new state; only a failure is reported.
     */
    public void markNotifiAsRead(String notifId, int state) {
        // Unlike the list load, this chain is not bound to the view's lifecycle.
        mModel.markNotifiAsRead(CommonUtils.getUid(), notifId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Integer>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Integer>> resp) {
                        // A successful response needs no view update. On failure the presenter
                        // only shows the message and does not change the row back.
                        if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void deleteNotification(String notifId, int position) {
        mModel.deleteNotification(CommonUtils.getUid(), notifId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            // The position the caller passed comes back unchanged, so the view can
                            // remove that row. The presenter does not check it against the list.
                            mRootView.onNotifiDeleteSuccess(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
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
