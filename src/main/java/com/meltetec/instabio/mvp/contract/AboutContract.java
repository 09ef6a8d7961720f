/*
 * Pairs an about-tab view callback with two model calls. Each model call returns an Observable of
 * a BaseResponse carrying a ContentTypeModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

public interface AboutContract {
    interface View extends IView {
        void onTabCreateSuccess(ContentTypeModel contentTypeModel);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ContentTypeModel>> createAboutTab(String lang, String pageId, String title, int sortOrder, String token);

        /**
         * Unlike createAboutTab, this acts on an existing tab named by pageId and tabId, and it
         * also carries body content and a cmptId.
         */
        Observable<BaseResponse<ContentTypeModel>> editTabText(String pageId, String tabId, String title, String content, String cmptId, String lang, String token);
    }
}
