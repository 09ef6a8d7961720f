/*
 * Pages through saved offers with an int page and deletes one by int offerId. Success hands the
 * View a list with an int size.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface ProductOfferLibraryContract {

    interface View extends IView {

        void onOfferListRetrieveSuccess(List<ShopeeOfferItem> offers, int size);

        /**
         * Failure reports an int total rather than a message.
         */
        void onOfferListRetrieveFailed(int total);

        void onOfferDeleteSuccess(int position);
    }


    interface Model extends IModel {
        Observable<BaseResponse<ShopeeOfferWrapper>> getProductOfferList(String token, int page);

        Observable<BaseResponse> deleteOffer(String token, int offerId);
    }
}
