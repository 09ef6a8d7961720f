/*
 * Pairs a view with a model for editing a page: reordering contents, deleting a component,
 * renaming the page and fetching its details. Each request returns an RxJava Observable, and the
 * view gets the ordered ids, the deleted id or the PageModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CreatePageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the ids as one String, while orderContents sends the order as a RequestBody.
         */
        void onContentsOrderSuccess(String ids);

        void onComponentDeleteSuccess(String componentId);

        void onPageDetailRetrieveSuccess(PageModel model, boolean jump);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        Observable<BaseResponse> orderContents(String pageId, String language, int type, String source, RequestBody body);

        Observable<BaseResponse> deleteComponent(String pageId, String source, int type, String componentId, String language);

        Observable<BaseResponse> updatePageTitle(String userId, String pageId, int type, String source, String title);

        /**
         * Result feeds onPageDetailRetrieveSuccess, whose jump flag is not part of this request
         * and has to be supplied by the caller.
         */
        Observable<BaseResponse<PageModel>> getPageDetail(String userId, String pageId, int type, String language);
    }
}
