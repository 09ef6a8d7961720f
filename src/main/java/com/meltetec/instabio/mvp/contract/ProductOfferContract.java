/*
 * The Model emits a bare ShopeeOpenApiResp for a caller-built request body. The View gets a
 * ShopeeOfferWrapper with an int page, or a message with an int code on failure.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ProductOfferContract {

    interface View extends IView {

        void onOfferListRetrieveSuccess(ShopeeOfferWrapper shopeeOfferWrapper, int page);

        void onRequestFailed(String message, int code);
    }


    interface Model extends IModel {
        Observable<ShopeeOpenApiResp> getProductOfferList(String token, String deviceId, RequestBody requestBody);
    }
}
