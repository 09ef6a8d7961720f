/*
 * Declares the contract for editing a single button inside a page component. The Model adds or
 * updates the button, deletes it, and fetches AWS credentials without a token. Each call has a
 * matching View callback: the updated ContentModel, a bare deletion notice, or the credentials.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import io.reactivex.Observable;

public interface ButtonCmptEditContract {
    interface View extends IView {
        void onButtonUpdateSuccess(ContentModel contentModel);

        void onButtonDeleteSuccess();

        void onCredentialsGetSuccess(AWSCredentials credentials);
    }

    interface Model extends IModel {
        /**
         * Takes fifteen parameters, with runs of adjacent Strings such as componentId, buttonId
         * and action, and of ints such as isVisible and position. A swapped argument still
         * compiles, so callers must follow this exact order. The same call both adds and updates,
         * returning the resulting ContentModel.
         */
        Observable<BaseResponse<ContentModel>> addOrUpdateCmptButton(String token,
                                                                     String userId,
                                                                     int pageId,
                                                                     String componentId,
                                                                     String buttonId,
                                                                     String action,
                                                                     int type,
                                                                     String url,
                                                                     String title,
                                                                     String buttonLayout,
                                                                     String buttonBgColor,
                                                                     int isVisible,
                                                                     String content,
                                                                     String appOpenType,
                                                                     int position);

        /**
         * Identifies the button by user, page, component and button id. The untyped response
         * matches onButtonDeleteSuccess, which takes no arguments.
         */
        Observable<BaseResponse> deleteButton(String token, String userId, int pageId, String componentId, String buttonId);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();
    }
}
