/*
 * Has the same shape as FormButtonHistoryContract. The model fetches one page of history forms for
 * an id. The view receives either the list with its page number, or a failure message with an int
 * code.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.HistoryFormModel;
import com.meltetec.instabio.mvp.model.entity.HistoryFormsWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface FormHistoryContract {
    //For mvp
    interface View extends IView {
        void onFormListGetSuccess(List<HistoryFormModel> historyFormModels, int page);

        void onFormListGetFailed(String msg, int code);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HistoryFormsWrapper>> getHistoryForms(String id, int page);
    }
}
