/*
 * Switches one notification setting, chosen by an int type and id, and returns a map from string
 * keys to integers. The View declares no callbacks.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface NotificationSettingsContract {
    interface View extends IView {

    }

    interface Model extends IModel {

        Observable<BaseResponse<Map<String, Integer>>> switchNotification(String path, int type, int id, int ldata, int u);

    }
}
