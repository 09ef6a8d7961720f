/*
 * Deletes products and contents and reorders sub-content of a component. onContentDeleteSuccess
 * has an empty default body, so a View need not override it.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ProductContentContract {

    interface View extends IView {
        void onProductDeleteSuccess(int position);
        void onContentUpdateSuccess();

        default void onContentDeleteSuccess() {
        }
    }


    interface Model extends IModel {
        Observable<BaseResponse> deleteProduct(String token, String deviceId, int platform, String componentId, String productId);
        Observable<BaseResponse> orderSubContent(String token, String deviceId, int platform, String componentId, RequestBody requestBody);

        /**
         * Takes uid, linkId and an int part instead of the token and device id used by the other
         * two calls.
         */
        Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId);
    }
}
