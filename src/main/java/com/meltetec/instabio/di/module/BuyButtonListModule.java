/*
 * Dagger module binding BuyButtonListContract.Model to BuyButtonListModel, which Dagger must be
 * able to construct itself.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BuyButtonListContract;
import com.meltetec.instabio.mvp.model.BuyButtonListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyButtonListModule {

    @Binds
    abstract BuyButtonListContract.Model bindBuyButtonListModel(BuyButtonListModel model);
}
