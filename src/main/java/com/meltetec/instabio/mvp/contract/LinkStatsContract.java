/*
 * Loads statistics for one link, chosen by flag, link id and an int action, as a StatsResp inside
 * a BaseResponse. View callbacks receive the loaded data or a failure message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.StatsResp;

import io.reactivex.Observable;

public interface LinkStatsContract {
    interface View extends IView {

        void onLoadSuccess(StatsResp data);

        void onLoadFailed(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<StatsResp>> getLinkStats(String path, String flag, String linkId, int action);

    }
}
