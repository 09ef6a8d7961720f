/*
 * Adds Shopee products and carousel service items to a component and updates its button settings.
 * Each call takes a token, device id and component id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ProductOfferHistoryContract {

    interface View extends IView {
        void onProductsAddSuccess(List<ContentModel> contentModels);
        void onServiceCarouselItemsAddSuccess(Component component);
        void onButtonSettingsUpdateSuccess(ContentModel content);
    }


    interface Model extends IModel {
        /**
         * Emits a map from String to lists of ContentModel, while onProductsAddSuccess takes one
         * List, so a single list has to be taken out of the map.
         */
        Observable<BaseResponse<Map<String, List<ContentModel>>>> addProductsFromShopee(String token, String deviceId, int platform, String componentId, RequestBody requestBody);

        /**
         * Emits a ComponentWrapper, while onServiceCarouselItemsAddSuccess takes a Component.
         */
        Observable<BaseResponse<ComponentWrapper>> addCarouselServiceItems(String token, String deviceId, String componentId, RequestBody requestBodyModel);

        /**
         * Here platform is a String, unlike the int platform of addProductsFromShopee. The style,
         * type and enabled flag are all ints, and ctaLink is a String.
         */
        Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String token, String deviceId, String componentId, String platform, int ctaStyle, int ctaType,String ctaLink,int enabled);
    }
}
