/*
 * Routes requests for DomainCustomContract.Model to DomainCustomModel, which the graph builds
 * rather than this module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.DomainCustomContract;
import com.meltetec.instabio.mvp.model.DomainCustomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DomainCustomModule {

    @Binds
    abstract DomainCustomContract.Model bindDomainCustomModel(DomainCustomModel model);
}
