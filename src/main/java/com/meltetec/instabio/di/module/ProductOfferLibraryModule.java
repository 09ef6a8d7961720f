/*
 * Maps ProductOfferLibraryContract.Model onto ProductOfferLibraryModel. Injecting the contract
 * yields the concrete model, which Dagger must be able to construct.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ProductOfferLibraryContract;
import com.meltetec.instabio.mvp.model.ProductOfferLibraryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductOfferLibraryModule {

    @Binds
    abstract ProductOfferLibraryContract.Model bindProductOfferLibraryModel(ProductOfferLibraryModel model);

}
