/*
 * Manages a list of pages: delete, reorder, retitle and choose a homepage. Every Model call takes
 * a token and device id and emits an untyped BaseResponse. The delete and retitle callbacks carry
 * an int position along with the id or title.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PageSortContract {

    interface View extends IView {

        void onPageDeleteSuccess(String id, int position);

        void onPageOrderSuccess();

        void onPageTitleUpdateSuccess(String newTitle, int position);

        void onSetHomepageSuccess(int homepage);
    }


    interface Model extends IModel {
        Observable<BaseResponse> deletePage(String token, String deviceId, String pageId);

        /**
         * The new order travels inside a caller-built RequestBody rather than as a list of ids.
         */
        Observable<BaseResponse> orderPages(String token, String deviceId, RequestBody requestBody);

        Observable<BaseResponse> updatePageTitle(String token, String deviceId, String tooltip, String pageId, String pageType);

        Observable<BaseResponse> setPageAsHomepage(String token,String deviceId,int platform,int homepage);
    }
}
