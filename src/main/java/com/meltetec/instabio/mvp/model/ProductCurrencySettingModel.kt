/*
 * Saves a user's currency choice for an activity-scoped screen. It forwards uid, currency, symbol
 * and region to the Retrofit Api and returns the Api's Observable, whose payload is a
 * User.OtherBean.
 */
package com.meltetec.instabio.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.User

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ProductCurrencySettingModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProductCurrencySettingContract.Model {

    /**
     * Filled by field injection after the constructor; it is lateinit, so early reads throw.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun updateCurrencyInfo(
        uid: String,
        currency: String,
        currencySymbol: String,
        region: String
    ): Observable<BaseResponse<User.OtherBean>> {
        // Arguments pass one for one in parameter order, and currency and currencySymbol are both
        // Strings, so a swap by a caller would not be caught at compile time.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .updateCurrencyInfo(uid, currency, currencySymbol, region)
    }

}
