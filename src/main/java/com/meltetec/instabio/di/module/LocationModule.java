/*
 * Dagger module binding LocationModel as the implementation whenever LocationContract.Model is
 * injected.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.LocationContract;
import com.meltetec.instabio.mvp.model.LocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationModule {

    @Binds
    abstract LocationContract.Model bindLocationModel(LocationModel model);
}
