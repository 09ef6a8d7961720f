/*
 * Dagger module binding BuyButtonHistoryContract.Model to BuyButtonHistoryModel, so requests for
 * the interface get that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BuyButtonHistoryContract;
import com.meltetec.instabio.mvp.model.BuyButtonHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyButtonHistoryModule {

    @Binds
    abstract BuyButtonHistoryContract.Model bindBuyButtonHistoryModel(BuyButtonHistoryModel model);
}
