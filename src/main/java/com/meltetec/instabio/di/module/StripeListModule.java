/*
 * Binds the Stripe list's Model contract to StripeListModel for any component using this module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.StripeListContract;
import com.meltetec.instabio.mvp.model.StripeListModel;

import dagger.Binds;

@dagger.Module
public abstract class StripeListModule {

    @Binds
    abstract StripeListContract.Model bindStripeListModel(StripeListModel model);

}
