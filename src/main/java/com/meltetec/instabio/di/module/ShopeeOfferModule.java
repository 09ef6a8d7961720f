/*
 * Binds ShopeeOfferContract.Model to ShopeeOfferModel, so requests for the interface receive the
 * concrete model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOfferContract;
import com.meltetec.instabio.mvp.model.ShopeeOfferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopeeOfferModule {

    @Binds
    abstract ShopeeOfferContract.Model bindShopeeOfferModel(ShopeeOfferModel model);
}
