/*
 * Binds ComponentListContract.Model to ComponentListModel. Injecting the contract yields that
 * class, which the graph must be able to build.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ComponentListContract;
import com.meltetec.instabio.mvp.model.ComponentListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentListModule {

    @Binds
    abstract ComponentListContract.Model bindComponentListModel(ComponentListModel model);
}
