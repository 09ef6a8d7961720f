/*
 * Pages through saved Shopee offers with an int page and deletes one by int offerId. The View gets
 * a list with an int size, or the position of the deleted row.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ShopeeOfferLibraryContract {

    interface View extends IView {

        void onOfferListRetrieveSuccess(List<ShopeeOfferItem> offers, int size);

        void onOfferDeleteSuccess(int position);
    }


    interface Model extends IModel {
        Observable<BaseResponse<ShopeeOfferWrapper>> getShopeeOfferList(String token, int page);

        Observable<BaseResponse> deleteOffer(String token, int offerId);
    }
}
