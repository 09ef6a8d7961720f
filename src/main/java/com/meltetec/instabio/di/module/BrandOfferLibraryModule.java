/*
 * Binds BrandOfferLibraryContract.Model to BrandOfferLibraryModel, so the contract resolves to
 * that class's injected instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BrandOfferLibraryContract;
import com.meltetec.instabio.mvp.model.BrandOfferLibraryModel;

import dagger.Binds;

@dagger.Module
public abstract class BrandOfferLibraryModule {

    @Binds
    abstract BrandOfferLibraryContract.Model bindBrandOfferLibraryModel(BrandOfferLibraryModel model);
}
