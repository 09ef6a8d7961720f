/*
 * Fetches link statistics for a page, filtered by a type and a number of days, as a map from
 * string keys to lists of ButtonEntity. On success the view gets that map; on failure it gets only
 * a message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LinkContract {
    //For mvp
    interface View extends IView {
        void onLoadSuccess(Map<String,List<ButtonEntity>> buttons);

        void onLoadFailed(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Map<String,List<ButtonEntity>>>> getLinkStatistics(String pageId,String type, int days);
    }
}
