/*
 * Maps ProductOfferHistoryContract.Model onto ProductOfferHistoryModel, so Dagger hands out the
 * concrete model wherever the contract interface is injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductOfferHistoryContract;
import com.meltetec.instabio.mvp.model.ProductOfferHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductOfferHistoryModule {

    @Binds
    abstract ProductOfferHistoryContract.Model bindProductOfferHistoryModel(ProductOfferHistoryModel model);
}
