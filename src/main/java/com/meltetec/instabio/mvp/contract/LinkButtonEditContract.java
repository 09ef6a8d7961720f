package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Contract for editing a link's buttons: toggling, reordering and adding.
 */
public interface LinkButtonEditContract {
    interface View extends IView {

        void onToggleButtonSuccess(ContentModel button);

        void onButtonSortSuccess();

        /**
         * Gets both the id and the list position, so the view can remove the row without searching
         * for it.
         */
        void onButtonDeleteSuccess(String id, int position);

        void onButtonAddSuccess(ContentModel button, String flag);

        /**
         * A null state means the numbering switch was toggled, otherwise the search switch. Views
         * without these switches keep the empty default.
         */
        default void onTogglePagingSuccess(Integer state, Component component) {
        }
    }

    interface Model extends IModel {

        /**
         * Both position and status are ints. The updated ContentModel is returned.
         */
        Observable<BaseResponse<ContentModel>> toggleBioButton(String path, String linkId, String userId, String buttonId, int position, int status);

        /**
         * The new order goes in a caller-built RequestBody, not as separate parameters.
         */
        Observable<BaseResponse> orderBioButtons(String path, String linkId, String userId, RequestBody body);

        Observable<BaseResponse<ContentWrapper>> addNewButton(String path, String linkId, String userId, String title, int contentType, String url, String icon);

        Observable<BaseResponse> deleteBioButton(String uid, String linkId, String buttonId, String cmptId);

        /**
         * Either value may be null, and a null one is left out of the request.
         */
        Observable<BaseResponse<Component>> updateBioButtonInfo(String uid, String linkId, String cmptId, Integer autoPaging, Integer sortNum);

    }
}
