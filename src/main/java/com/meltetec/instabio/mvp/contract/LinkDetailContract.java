/*
 * Serves a single link's detail screen. The Model loads the detail and promotion info, toggles
 * sharing and a store tab, removes the link from explore, updates a rate, and logs feature
 * additions and removals, each as an Observable of BaseResponse. Only a failed detail load has its
 * own View callback, which carries a message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.PromoteInfo;

import io.reactivex.Observable;

import java.util.List;

public interface LinkDetailContract {
    interface View extends IView {

        void onDetailRetrieveFailed(String msg);

        void onToggleShareSuccess();

        void onRemoveSuccess();

        void onToggleStoreTabSuccess(List<PageModel> pages);

        void onPromoteInfoRetrieveSuccess(PromoteInfo info);

    }

    interface Model extends IModel {

        Observable<BaseResponse<LinkDetail>> getLinkDetail(String path, String linkId, int userId);

        Observable<BaseResponse> removeFromExplore(String path, String linkId);

        Observable<BaseResponse> toggleLinkShare(String path, String linkId, int status, int fields);

        /**
         * Although this request returns a LinkDetail, onToggleStoreTabSuccess receives a list of
         * PageModel instead.
         */
        Observable<BaseResponse<LinkDetail>> toggleStoreTab(String path, String flag, String tabId, int type);

        Observable<BaseResponse> logFeatureAdd(String path, String userId, int linkId, String widgetId, String type);

        Observable<BaseResponse> logFeatureDelete(String path, String userId, String widgetId);

        Observable<BaseResponse<PromoteInfo>> getPromoteInfo(String path, String linkId);

        Observable<BaseResponse> updateRateInfo(String path, String flag, String rate);
    }
}
