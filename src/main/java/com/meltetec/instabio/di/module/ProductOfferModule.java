/*
 * Binds ProductOfferContract.Model to ProductOfferModel, so code that injects the interface
 * receives the concrete model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductOfferContract;
import com.meltetec.instabio.mvp.model.ProductOfferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductOfferModule {

    @Binds
    abstract ProductOfferContract.Model bindProductOfferModel(ProductOfferModel model);
}
