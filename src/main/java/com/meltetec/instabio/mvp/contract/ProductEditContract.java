/*
 * Reads and updates a product inside a component and fetches inventory product details. The detail
 * call emits a ProductDetail, which matches its View callback type. The View also has a failure
 * callback that carries a message.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.Product;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ProductEditContract {

    interface View extends IView {
        void onProductDetailGetSuccess(ProductDetail productDetail);

        void onProductDetailGetFailed(String message);

        void onProductUpdateSuccess(ContentModel content);

        void onGetInventoryProductDetailSuccess(Product product);
    }


    interface Model extends IModel {
        Observable<BaseResponse<ProductDetail>> getProductDetail(String token, String deviceId, int platform, String componentId, String productId);

        /**
         * Emits a BaseResponse of Component, whereas onProductUpdateSuccess takes a ContentModel,
         * so the result has to be mapped before it reaches the View.
         */
        Observable<BaseResponse<Component>> updateContentProduct(String token, String deviceId, int platform, String componentId, String productId, RequestBody requestBody);

        /**
         * Emits a ProductWrapper, whereas onGetInventoryProductDetailSuccess takes a Product.
         */
        Observable<BaseResponse<ProductWrapper>> getProductDetailsFromInventory(String token, String productId);
    }
}
