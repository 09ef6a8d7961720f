/*
 * Dagger module that binds ServiceModel as the implementation injected wherever
 * ServiceContract.Model is requested.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ServiceContract;
import com.meltetec.instabio.mvp.model.ServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceModule {

    @Binds
    abstract ServiceContract.Model bindServiceModel(ServiceModel model);
}
