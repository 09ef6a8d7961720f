/*
 * Declares the buy page customizing contract. Its View adds no callbacks, and its Model deletes a
 * link by token and id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface BuyPageCustomizeContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> deleteLink(String token, String id);
    }
}
