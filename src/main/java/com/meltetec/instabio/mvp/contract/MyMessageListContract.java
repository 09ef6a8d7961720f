/*
 * Pages through form messages, either by form id or by form id plus an ldata string, and can mark
 * a message as read. Both list requests return a FormsWrapper.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormMsgModel;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface MyMessageListContract {
    interface View extends IView {

        void onMsgListGetSuccess(List<FormMsgModel> data, int total);

        void onMsgListGetFailed(String msg, int page);
    }

    interface Model extends IModel {

        /**
         * formId is a boxed Integer, so it may hold null. Argument order differs between the two
         * list requests: formId comes before u here and after u in getLinkFormMsgList.
         */
        Observable<BaseResponse<FormsWrapper>> getFormMsgList(String path, Integer formId, String u, String status, int page);

        Observable<BaseResponse<FormsWrapper>> getLinkFormMsgList(String path, String u, Integer formId, String ldata, String status, int page);

        Observable<BaseResponse> markMsgHaveRead(String path, int ldata);

    }
}
