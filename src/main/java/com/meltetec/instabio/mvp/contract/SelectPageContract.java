/*
 * getPageList emits a map from String to lists of PageModel for a platform.
 * onPageListRetrieveSuccess takes one List.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageConnectedResp;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SelectPageContract {
    interface View extends IView{
        void onPageListRetrieveSuccess(List<PageModel> pages);
    }
    interface Model extends IModel{
        Observable<BaseResponse<Map<String, List<PageModel>>>> getPageList(String accessToken, String deviceId, int platform);
        /**
         * Takes pageId as an int and the platform user id as a String, and emits a
         * PageConnectedResp.
         */
        Observable<BaseResponse<PageConnectedResp>> connectPage(String accessToken, String deviceId, int pageId, int platform, String platformUserId);
    }
}
