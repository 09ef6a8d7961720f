/*
 * Describes the buy-button editing screen. The view learns of a fetched upload token. The model
 * covers fetching that token, adding or updating a buy button, uploading an icon and deleting a
 * button. Every model call returns an RxJava Observable wrapping a BaseResponse, typed with
 * QiNiuEntity or ContentModel where data comes back.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

public interface BuyButtonEditContract {
    //For mvp
    interface View extends IView {
        /**
         * Callback for the result of getQiNiuToken, taking the same QiNiuEntity type that call
         * wraps.
         */
        void onTokenGetSuccess(QiNiuEntity qiNiuEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();

        /**
         * A single call serves both adding and updating, with id passed alongside the other
         * fields. startTime, stopTime and type are primitive ints and always carry a value.
         * sortOrder is a boxed Integer and so may be passed as null.
         */
        Observable<BaseResponse<ContentModel>> addOrUpdateBuyPageButton(String userId,
                                                                         String id,
                                                                         String header,
                                                                         String description,
                                                                         String amountArr,
                                                                         String currency,
                                                                         String buttonText,
                                                                         String avatar,
                                                                         String image,
                                                                         String redirectUrl,
                                                                         String cover,
                                                                         int startTime,
                                                                         int stopTime,
                                                                         String lang,
                                                                         Integer sortOrder,
                                                                         String notifyEmail,
                                                                         int type,
                                                                         String forward_to,
                                                                         String token);

        /**
         * uploadIcon and deletePageButton return a raw BaseResponse, so callers get the wrapper
         * with no typed payload.
         */
        Observable<BaseResponse> uploadIcon(String pageId, String fileName, String token, String key);

        Observable<BaseResponse> deletePageButton(String pageId, String buttonId, String lang, String token);
    }
}
