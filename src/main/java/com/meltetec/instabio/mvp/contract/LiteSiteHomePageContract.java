/*
 * Backs a content list screen. The model loads link detail in a chosen order, sends a reordering
 * as a RequestBody, and deletes one content item. The view receives the loaded content list, a
 * reorder confirmation, and the position of a deleted item.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface LiteSiteHomePageContract {
    //For mvp
    interface View extends IView {
        void onContentLoadSuccess(List<ContentTypeModel> contentTypeModels);

        void onContentSortSuccess();

        void onContentDeleteSuccess(int pos);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LinkDetailModel>> getLinkDetail(String userId, String pageId, int orderType);

        /**
         * orderContent is the only call in this contract that takes a token and a liteSiteId.
         */
        Observable<BaseResponse> orderContent(String userId, String pageId, RequestBody requestBody, String liteSiteId, String token);

        Observable<BaseResponse> deleteContent(String userId, String pageId, String contentId, String lang);
    }
}
