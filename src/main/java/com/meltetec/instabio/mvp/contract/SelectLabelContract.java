/*
 * getLabels takes only a name and emits a map from String to lists of LabelModel.
 * onLabelListLoadSuccess takes one List, so a single list has to be taken out of the map.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SelectLabelContract {
    interface View extends IView {
        public void onLabelListLoadSuccess(List<LabelModel> labels);
        public void onProductLabelUpdateSuccess();
    }

    interface Model extends IModel {
        public Observable<BaseResponse<Map<String, List<LabelModel>>>> getLabels(String name);
        /**
         * A single int labelId is set per call. No access token is passed, only a device id.
         */
        public Observable<BaseResponse> editProductLabel(String deviceId, String productId, int platform, String componentId, int labelId);
    }
}
