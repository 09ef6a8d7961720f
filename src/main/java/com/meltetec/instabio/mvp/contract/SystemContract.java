/*
 * Declares one model call that loads a SystemStatisticsResp for a page, type, range and timezone,
 * plus view callbacks for the loaded result or a failure description.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp;

import io.reactivex.Observable;

public interface SystemContract {
    interface Model extends IModel {
        /**
         * Unlike SourceContract, range is an int here, and a timezone string is sent with it.
         */
        Observable<BaseResponse<SystemStatisticsResp>> getSystemStats(String token, String pageId,
                                                                      String type, int range,
                                                                      String timezone);
    }

    interface View extends IView {
        void onLoadSuccess(SystemStatisticsResp systemStatisticsResp);

        void onLoadFailed(String responseDesc);
    }
}
