/*
 * Dagger module binding BuyPageCustomizeContract.Model to BuyPageCustomizeModel; requests for the
 * interface resolve to that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.BuyPageCustomizeContract;
import com.meltetec.instabio.mvp.model.BuyPageCustomizeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyPageCustomizeModule {

    @Binds
    abstract BuyPageCustomizeContract.Model bindBuyPageCustomizeModel(BuyPageCustomizeModel model);
}
