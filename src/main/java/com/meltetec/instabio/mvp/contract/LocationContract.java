/*
 * Loads location statistics for a link. It takes the same flag, link id and action arguments as
 * the link stats request, plus a type string, and delivers a LocationResp or a failure message to
 * the View.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LocationResp;

import io.reactivex.Observable;

public interface LocationContract {
    interface View extends IView {

        void onLoadSuccess(LocationResp resp);

        void onLoadFailed(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LocationResp>> getLocationStats(String path, String flag, String linkId, int action, String type);

    }
}
