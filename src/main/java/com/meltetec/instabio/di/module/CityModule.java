/*
 * Dagger module binding CityContract.Model to CityModel, which Dagger must be able to construct.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CityContract;
import com.meltetec.instabio.mvp.model.CityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CityModule {

    @Binds
    abstract CityContract.Model bindCityModel(CityModel model);
}
