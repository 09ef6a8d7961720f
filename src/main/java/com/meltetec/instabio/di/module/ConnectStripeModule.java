/*
 * Maps ConnectStripeContract.Model onto ConnectStripeModel. Any request for the contract is served
 * by a ConnectStripeModel built by the graph.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ConnectStripeContract;
import com.meltetec.instabio.mvp.model.ConnectStripeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConnectStripeModule {

    @Binds
    abstract ConnectStripeContract.Model bindConnectStripeModel(ConnectStripeModel model);
}
