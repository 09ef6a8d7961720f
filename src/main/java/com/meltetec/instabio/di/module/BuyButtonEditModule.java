/*
 * Maps BuyButtonEditContract.Model requests onto BuyButtonEditModel. Dagger generates the binding,
 * so no body is needed.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BuyButtonEditContract;
import com.meltetec.instabio.mvp.model.BuyButtonEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyButtonEditModule {

    @Binds
    abstract BuyButtonEditContract.Model bindBuyButtonEditModel(BuyButtonEditModel model);
}
