/*
 * Sends the chosen switch values through the model, together with the uid from CommonUtils. On
 * success it writes them to Hawk, and on failure it shows the server's message. The merged map is
 * written to Hawk before the saved user is read, updated and written back. The chain takes its
 * threading from RxUtils.applySchedulers. Transport errors go to the RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy drops the four injected references.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.NotificationSettingsContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.User;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the four push switches (all notifications, form submissions, subscribers, orders) and keeps
 * what the server accepted: the master switch in the saved user's {@code push}, all four under
 * Hawk {@code "push_settings"}.
 */
@ActivityScope
public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsContract.Model, NotificationSettingsContract.View> {
    /**
     * Set by the members injector after construction, passed to the subscriber in
     * switchNotification, and cleared in onDestroy.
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
    public NotificationSettingsPresenter(NotificationSettingsContract.Model model, NotificationSettingsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The four arguments are sent as given. They are captured by the subscriber below and reused
     * to build the saved map.
     */
    public void switchNotification(int onoff, int submit, int notif, int order) {
        mModel.switchNotification(CommonUtils.getUid(), onoff, submit, notif, order)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Integer>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Integer>> response) {
                        if (response.isSuccess()) {
                            // The map starts from the values that were sent and then takes every
                            // entry the server returned, so server values win. For example,
                            // sending onoff 1 and receiving {onoff: 0} saves onoff 0, and any
                            // extra keys the server returns are saved too.
                            Map<String, Integer> settings = new HashMap<>();
                            settings.put("onoff", onoff);
                            settings.put("submit", submit);
                            settings.put("notif", notif);
                            settings.put("order", order);
                            if (response.getData() != null) {
                                settings.putAll(response.getData());
                            }
                            Hawk.put("push_settings", settings);
                            // The saved user is rewritten only when one exists. Its push takes
                            // onoff after the merge, so it matches what went into push_settings.
                            User user = Hawk.get("account_info");
                            if (user != null) {
                                user.push = settings.get("onoff");
                                Hawk.put("account_info", user);
                            }
                        } else {
                            // Nothing is stored on failure, so both Hawk entries keep their
                            // earlier values.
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
