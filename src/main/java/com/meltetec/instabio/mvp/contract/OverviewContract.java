package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.TotalModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for the overview statistics screen: visit and click series plus totals.
 */
public interface OverviewContract {
    interface View extends IView {
        void onNewVisitOverviewGetSuccess(NewPVStatsResponse response);

        void onNewClickOverviewGetSuccess(NewPVStatsResponse response);

        void onOverviewTotalGetSuccess(TotalModel total);
    }

    interface Model extends IModel {
        /**
         * Visit and click calls share the same parameters and response type.
         */
        Observable<BaseResponse<NewPVStatsResponse>> getNewVisitOverview(String token, String uid, String tz, int dateDim);

        Observable<BaseResponse<NewPVStatsResponse>> getNewClickOverview(String token, String uid, String tz, int dateDim);

        /**
         * Takes periodDim, not dateDim. Totals arrive as a string-keyed map, but the view takes
         * one TotalModel, so an entry must be picked out first.
         */
        Observable<BaseResponse<Map<String, TotalModel>>> getNewOverviewTotal(String token, String uid, String tz, int periodDim);
    }
}
