/*
 * Pairs a Model call that sets a user's currency, currency symbol and region with a View callback
 * that takes the resulting User.OtherBean, which may be null.
 */
package com.meltetec.instabio.mvp.contract

import com.jess.arms.mvp.IModel
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.User
import io.reactivex.Observable

interface ProductCurrencySettingContract {

    interface View : IView {
        fun onCurrencyInfoUpdateSuccess(otherBean: User.OtherBean?)
    }

    interface Model : IModel {
        fun updateCurrencyInfo(uid: String, currency: String, currencySymbol: String, region: String): Observable<BaseResponse<User.OtherBean>>

    }
}
