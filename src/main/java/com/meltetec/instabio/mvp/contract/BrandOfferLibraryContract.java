/*
 * Declares the saved brand offer library contract. The Model pages through offers and deletes one
 * by int id. The View receives an offer list with its page, or the deleted id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface BrandOfferLibraryContract {
    interface View extends IView {
        void onOfferListRetrieveSuccess(List<ShopeeOfferItem> offers, int page);

        void onOfferDeleteSuccess(int offerId);
    }

    interface Model extends IModel {
        /**
         * Returns a ShopeeOfferWrapper, while the View callback takes a List of ShopeeOfferItem.
         */
        Observable<BaseResponse<ShopeeOfferWrapper>> getBrandOfferList(String token, int page);

        /**
         * The untyped BaseResponse carries no payload, and the View is told only the offerId.
         */
        Observable<BaseResponse> deleteOffer(String token, int offerId);
    }
}
