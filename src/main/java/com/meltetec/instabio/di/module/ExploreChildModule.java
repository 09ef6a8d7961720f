/*
 * Binds ExploreChildContract.Model to ExploreChildModel, so the graph hands that class to anything
 * needing the contract.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ExploreChildContract;
import com.meltetec.instabio.mvp.model.ExploreChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreChildModule {

    @Binds
    abstract ExploreChildContract.Model bindExploreChildModel(ExploreChildModel model);
}
