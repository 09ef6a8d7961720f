/*
 * Serves a paged list of links and can apply a chat button or a form to one of them. Both list
 * requests return a LinksWrapper for one page. The View gets the links with a total, or a failure
 * message with the page number that failed.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinksWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface LinkListContract {
    interface View extends IView {

        void onLinkListGetSuccess(List<LinkBean> list, int total);

        void onLinkListGetFailed(String msg, int page);

        void onAppliedSuccess();

    }

    interface Model extends IModel {

        Observable<BaseResponse<LinksWrapper>> getLinkList(String path, String userId, int page);

        Observable<BaseResponse<LinksWrapper>> getLinksForChatButton(String path, String userId, int page);

        /**
         * applyChatButton and applyForm2Link both return a raw BaseResponse and share the single
         * onAppliedSuccess callback.
         */
        Observable<BaseResponse> applyChatButton(String path, String linkId, String userId, ChatButtonContent chatButtonContent);

        Observable<BaseResponse> applyForm2Link(String path, String linkId, String userId, int formId);

    }
}
