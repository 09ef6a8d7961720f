/*
 * Loads product statistics for one web id through the Model, and gives the View either the result
 * map or a failure message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.WebProductModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onLoadSuccess(Map<String, List<WebProductModel>> productMap);
        void onLoadFailed(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The payload's Map of String to WebProductModel lists has the same type that
         * onLoadSuccess accepts.
         */
        Observable<BaseResponse<Map<String, List<WebProductModel>>>> getProductStatistics(String auth, String userId, int webId);

    }
}
