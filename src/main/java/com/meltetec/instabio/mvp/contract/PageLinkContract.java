/*
 * Links a tab to a URL: the Model creates or edits a tab link over the network, and the View is
 * told when a link is created.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import io.reactivex.Observable;

public interface PageLinkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTabLinkCreateSuccess(ContentTypeModel contentType);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ContentTypeModel>> createTabLink(String auth, String userId, String tabId, String url);
        /**
         * Only creation has a View callback, and editing returns a BaseResponse with no typed
         * payload.
         */
        Observable<BaseResponse> editTabLink(String auth, String userId, String tabId, String linkId, String linkUrl);
    }
}
