/*
 * Maps ShopeeAuthManageContract.Model onto ShopeeAuthManageModel, so code injecting the interface
 * receives the concrete model Dagger builds.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ShopeeAuthManageContract;
import com.meltetec.instabio.mvp.model.ShopeeAuthManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopeeAuthManageModule {

    @Binds
    abstract ShopeeAuthManageContract.Model bindShopeeAuthManageModel(ShopeeAuthManageModel model);

}
