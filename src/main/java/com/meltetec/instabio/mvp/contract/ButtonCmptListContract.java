/*
 * Declares the contract for a component's button list. The Model deletes a button, toggles it with
 * an action and an int switch value, and reorders the list through a request body. The View gets a
 * callback for each of these outcomes.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ButtonCmptListContract {
    interface View extends IView {
        void onButtonDeleteSuccess(String buttonId, int type);

        void onSwitchButtonSuccess(ContentModel contents, int type);

        void onOrderSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> deleteButton(String token, String userId, int pageId, String componentId, String buttonId);

        /**
         * Returns the updated ContentModel. The View callback also carries an int type, which this
         * call does not take.
         */
        Observable<BaseResponse<ContentModel>> toggleButton(String token, String userId, int pageId, String componentId, String buttonId, String action, int switchData);

        Observable<BaseResponse> orderButtonList(String token, String userId, int pageId, String componentId, RequestBody body);
    }
}
