/*
 * Binds DomainContract.Model to DomainModel. There is no method body, so the graph supplies
 * DomainModel itself.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.DomainContract;
import com.meltetec.instabio.mvp.model.DomainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DomainModule {

    @Binds
    abstract DomainContract.Model bindDomainModel(DomainModel model);
}
