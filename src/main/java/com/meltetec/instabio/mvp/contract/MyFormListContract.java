/*
 * Pages through forms, deletes one, and adds a form button built from a form's settings; each
 * request returns an Observable of BaseResponse. List results come with a total, and failures come
 * with the page that failed.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormListWrapper;
import com.meltetec.instabio.mvp.model.entity.FormModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyFormListContract {
    interface View extends IView {

        void onFormListGetSuccess(List<FormModel> data, int total);

        void onFormListGetFailed(String msg, int page);

        void onFormDeleteSuccess(int position);

        void onFormButtonAddSuccess(ContentModel data);

    }

    interface Model extends IModel {

        Observable<BaseResponse<FormListWrapper>> getHistoryForms(String path, int page);

        Observable<BaseResponse> deleteForm(String path, String formId);

        /**
         * Besides title, url, icon and description, the button carries a call to action, an int g,
         * a copy number, opening and closing times as strings, and a maximum submission count.
         */
        Observable<BaseResponse<ContentModel>> addFormButton(String path, String flag, String contentType, String title,
                                                             String url, String icon, String description, String cta, int g,
                                                             int copy_no, String open_time, String close_time, int maximum_submission);
    }
}
