/*
 * Binds RegionContract.Model to RegionModel, so the contract interface resolves to the concrete
 * model.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.RegionContract;
import com.meltetec.instabio.mvp.model.RegionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegionModule {

    @Binds
    abstract RegionContract.Model bindRegionModel(RegionModel model);

}
