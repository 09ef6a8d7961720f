/*
 * Backs a paged list of link buttons. The model loads a page, adds buttons or buy buttons from a
 * RequestBody, and deletes a button by id. The view hears of a loaded page with its page number,
 * and of a deletion by list position.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ButtonWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LinkButtonHistoryContract {
    //For mvp
    interface View extends IView {
        void onLoadSuccess(ButtonWrapper buttonWrapper, int page);

        /**
         * Receives a list position rather than the button id, so the view can remove the row it
         * already holds.
         */
        void onDeleteSuccess(int pos);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ButtonWrapper>> addButtons(String lang, String pageId, RequestBody requestBody);

        Observable<BaseResponse> deleteButton(String pageId, String buttonId);

        Observable<BaseResponse<ButtonWrapper>> getButtonList(String pageId, int page);

        /**
         * Differs from addButtons only by the extra type argument.
         */
        Observable<BaseResponse<ButtonWrapper>> addBuyButtons(String lang, String pageId, String type, RequestBody requestBody);
    }
}
