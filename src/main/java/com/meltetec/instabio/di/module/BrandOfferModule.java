/*
 * Requests for BrandOfferContract.Model are met with an injected BrandOfferModel instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BrandOfferContract;
import com.meltetec.instabio.mvp.model.BrandOfferModel;

import dagger.Binds;

@dagger.Module
public abstract class BrandOfferModule {

    @Binds
    abstract BrandOfferContract.Model bindBrandOfferModel(BrandOfferModel model);
}
