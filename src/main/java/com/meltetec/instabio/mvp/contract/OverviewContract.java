package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.NewPVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.PVStatsResponse;
import com.meltetec.instabio.mvp.model.entity.TotalModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for the overview statistics screen: visit and click series plus totals.
 */
public interface OverviewContract {
    interface View extends IView {
        /**
         * The New* series are shown by NewOverviewFragment, the older ones by OverviewFragment; each
         * screen overrides only the series it shows.
         */
        default void onNewVisitOverviewGetSuccess(NewPVStatsResponse response) {
        }

        default void onNewClickOverviewGetSuccess(NewPVStatsResponse response) {
        }

        default void onUserOverviewGetSuccess(PVStatsResponse response) {
        }

        default void onVisitOverviewGetSuccess(PVStatsResponse response) {
        }

        default void onClickOverviewGetSuccess(PVStatsResponse response) {
        }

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

        /**
         * The older overview: days goes as a query parameter, and the totals come back as one
         * TotalModel for that period.
         */
        Observable<BaseResponse<TotalModel>> getOverviewTotal(String uid, String linkId, int days);

        Observable<BaseResponse<PVStatsResponse>> getUserOverview(String uid, String linkId, int days);

        Observable<BaseResponse<PVStatsResponse>> getVisitOverview(String uid, String linkId, int days);

        Observable<BaseResponse<PVStatsResponse>> getClickOverview(String uid, String linkId, int days);
    }
}
