/*
 * Loads tab statistics for one page id through the Model, and gives the View either the result map
 * or a failure message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WebAppTabContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onLoadSuccess(Map<String, List<ContentTypeModel>> statistics);
        void onLoadFailed(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The map of String keys to ContentTypeModel lists has the same type that onLoadSuccess
         * accepts.
         */
        Observable<BaseResponse<Map<String, List<ContentTypeModel>>>> getTabStatistics(String auth, String userId, int pageId);
    }
}
