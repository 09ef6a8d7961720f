/*
 * Dagger module binding OverviewContract.Model to OverviewModel, so requests for the interface
 * receive that implementation.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.OverviewContract;
import com.meltetec.instabio.mvp.model.OverviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverviewModule {

    @Binds
    abstract OverviewContract.Model bindOverviewModel(OverviewModel model);

}
