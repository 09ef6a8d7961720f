/*
 * Lists, edits and deletes labels, and each request returns an Observable of BaseResponse. The
 * label list arrives as a map from string keys to lists of LabelModel.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ManageLabelContract {
    interface View extends IView {

        void onLabelListLoadSuccess(List<LabelModel> data);

        void onLabelAddSuccess(LabelModel bean);

        /**
         * The deleted label's id and its list position come back together, although deleteLabel
         * takes only the id.
         */
        void onLabelDeleteSuccess(int id, int position);

        void onLabelEditSuccess(LabelModel bean);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Map<String, List<LabelModel>>>> getLabels(String path);

        Observable<BaseResponse> deleteLabel(String path, int id);

        Observable<BaseResponse<LabelModel>> editLabel(String path, int id, String title, String color);
    }
}
