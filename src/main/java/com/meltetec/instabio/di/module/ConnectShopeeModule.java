/*
 * Maps ConnectShopeeContract.Model onto ConnectShopeeModel, so the graph builds the latter
 * wherever the contract type is requested.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ConnectShopeeContract;
import com.meltetec.instabio.mvp.model.ConnectShopeeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConnectShopeeModule {

    @Binds
    abstract ConnectShopeeContract.Model bindConnectShopeeModel(ConnectShopeeModel model);
}
