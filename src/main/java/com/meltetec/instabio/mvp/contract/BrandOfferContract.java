/*
 * Declares the brand offer browsing contract. The Model posts a request body and returns a
 * ShopeeOpenApiResp, not a BaseResponse. The View gets an offer wrapper with its page, or a failed
 * url and code.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BrandOfferContract {
    interface View extends IView {
        void onOfferListRetrieveSuccess(ShopeeOfferWrapper shopeeOfferWrapper, int page);

        void onRequestFailed(String url, int code);
    }

    interface Model extends IModel {
        Observable<ShopeeOpenApiResp> getBrandOfferList(String token, String userId, RequestBody body);
    }
}
