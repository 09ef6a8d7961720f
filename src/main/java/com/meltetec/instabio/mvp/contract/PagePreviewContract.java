/*
 * Loads one page for preview. getPageDetail takes a token, page id, int platform and language, and
 * emits a BaseResponse wrapping a PageModel. The View receives a PageModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;

import io.reactivex.Observable;

public interface PagePreviewContract {
    interface View extends IView {
        void onPageDetailRetrieveSuccess(PageModel page);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PageModel>> getPageDetail(String token, String pageId, int platform, String language);
    }
}
