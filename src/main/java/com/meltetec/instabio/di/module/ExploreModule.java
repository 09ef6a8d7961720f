/*
 * Serves ExploreContract.Model with ExploreModel, an instance the graph builds rather than this
 * module.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ExploreContract;
import com.meltetec.instabio.mvp.model.ExploreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreModule {

    @Binds
    abstract ExploreContract.Model bindExploreModel(ExploreModel model);
}
