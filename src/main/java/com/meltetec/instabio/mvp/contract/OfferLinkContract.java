/*
 * Declares the short-link screen as a View of three success callbacks and a Model of three calls,
 * each returning an RxJava Observable. generateShortLink emits a bare ShopeeOpenApiResp, while the
 * other two calls emit a BaseResponse. The View callbacks get typed objects such as
 * ShopeeOfferWrapper and ShopeeOfferItem.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeeOpenApiResp;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface OfferLinkContract {
    interface View extends IView {
        void onShortLinkGenerateSuccess(ShopeeOfferWrapper offerWrapper, ShopeeOfferItem offerItem);
        void onOfferAddSuccess(int position);
        void onProductImportSuccess();
    }

    interface Model extends IModel {
        /**
         * The payload comes as a prebuilt okhttp3 RequestBody, so the caller serialises it. The
         * shop id goes as a separate argument.
         */
        Observable<ShopeeOpenApiResp> generateShortLink(String accessToken, String shopId, RequestBody body);
        Observable<BaseResponse> addOffer2History(String accessToken, Map<String, Object> param);
        Observable<BaseResponse> importProductFromShopee(String accessToken, ProductWrapper body);
    }
}
