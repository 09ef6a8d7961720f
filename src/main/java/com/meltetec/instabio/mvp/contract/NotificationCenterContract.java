/*
 * Pages through notifications, marks them as read, and deletes one by id. Marking as read returns
 * a map from strings to integers rather than a model. The View has callbacks only for loading and
 * deletion, not for marking as read.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NotifiModel;
import com.meltetec.instabio.mvp.model.entity.NotifisWrapper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NotificationCenterContract {
    interface View extends IView {

        void onNotifisLoadSuccess(List<NotifiModel> data, int total);

        void onNotifisLoadFailed(String msg, int page);

        void onNotifiDeleteSuccess(int position);

    }

    interface Model extends IModel {

        Observable<BaseResponse<NotifisWrapper>> getNotifications(String path, int page);

        Observable<BaseResponse<Map<String, Integer>>> markNotifiAsRead(String path, String ldata, int u);

        Observable<BaseResponse> deleteNotification(String path, String id);
    }
}
