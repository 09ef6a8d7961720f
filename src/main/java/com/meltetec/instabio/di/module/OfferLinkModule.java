/*
 * Dagger module that satisfies requests for OfferLinkContract.Model with the OfferLinkModel Dagger
 * supplies.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.OfferLinkContract;
import com.meltetec.instabio.mvp.model.OfferLinkModel;

import dagger.Binds;

@dagger.Module
public abstract class OfferLinkModule {

    @Binds
    abstract OfferLinkContract.Model bindOfferLinkModel(OfferLinkModel model);

}
