/*
 * getSocialStatistics takes a country id and an int range and emits a StatsResp. The View gets
 * that StatsResp, or a message on failure.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import io.reactivex.Observable;

public interface SocialContract {

    interface View extends IView {
        void onLoadSuccess(StatsResp statsResp);

        void onLoadFailed(String message);
    }


    interface Model extends IModel {
        Observable<BaseResponse<StatsResp>> getSocialStatistics(String accessToken, String deviceId, String countryId, int range);
    }
}
