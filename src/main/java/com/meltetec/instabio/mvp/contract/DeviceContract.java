/*
 * Pairs a view with a model that fetches per-device statistics for a page between a start date and
 * an end date, as a map from String keys to Integer values.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface DeviceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadSuccess(Map<String,Integer> stats);

        /**
         * Failure path for getDeviceStats; it receives only a message.
         */
        void onLoadFailed(String errMsg);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse<Map<String, Integer>>> getDeviceStats(String pageId, String startDate, String endDate);

    }
}
