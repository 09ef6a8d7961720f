/*
 * Maps ShopeeOfferLibraryContract.Model onto ShopeeOfferLibraryModel. Dagger must be able to
 * construct that model for injection of the contract to succeed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeOfferLibraryContract;
import com.meltetec.instabio.mvp.model.ShopeeOfferLibraryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopeeOfferLibraryModule {

    @Binds
    abstract ShopeeOfferLibraryContract.Model bindShopeeOfferLibraryModel(ShopeeOfferLibraryModel model);

}
