/*
 * Pairs a view with a model that fetches product data through two getProductDetail overloads.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Product;
import com.meltetec.instabio.mvp.model.entity.ProductDetail;
import com.meltetec.instabio.mvp.model.entity.ProductWrapper;

import io.reactivex.Observable;

public interface GalleryStyleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onProductInfoGetSuccess(ProductDetail productDetail);

        void onProductDetailRetrieveSuccess(Product product);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {
        /**
         * The overloads differ in parameters and result. This one emits a ProductWrapper and the
         * other a ProductDetail. onProductInfoGetSuccess takes a ProductDetail and
         * onProductDetailRetrieveSuccess takes a Product.
         */
        Observable<BaseResponse<ProductWrapper>> getProductDetail(String pageId, String productId);

        Observable<BaseResponse<ProductDetail>> getProductDetail(String pageId, String language, int type, String source, String iid);
    }
}
