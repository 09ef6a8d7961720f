/*
 * Links an image component editor to its model. The model can fetch an upload token, create
 * content, delete content and update a content image, and the view has a success callback for each
 * of these. The three content calls all carry userId, lang and cmptId; getQiNiuToken takes no
 * arguments.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface ImageComponentEditContract {
    //For mvp
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity qiNiuEntity);

        void onContentCreateSuccess(ContentTypeModel contentTypeModel);

        void onContentDeleteSuccess();

        void onImageUpdateSuccess(ContentModel contentModel);
    }

    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();

        /**
         * sortOrder and contentType are primitive ints here, so a position and a type must always
         * be supplied.
         */
        Observable<BaseResponse<ContentTypeModel>> createContent(String lang, String userId, int contentType, String contentUrl, String contentIcon, int sortOrder, String cmptId);

        Observable<BaseResponse> deleteContent(String userId, String contentId, int contentType, String lang, String cmptId);

        /**
         * Width and height are passed as strings, not numbers, next to separate image, thumbnail
         * and original URLs and a params string.
         */
        Observable<BaseResponse<ContentModel>> updateContentImage(String userId, String contentId, int contentType, String imageUrl, String thumbnailUrl, String originalUrl, String width, String height, String params, String lang, String cmptId);
    }
}
