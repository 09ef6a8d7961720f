/*
 * Maps ExploreListContract.Model onto ExploreListModel, which the graph must be able to construct
 * on its own.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ExploreListContract;
import com.meltetec.instabio.mvp.model.ExploreListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreListModule {

    @Binds
    abstract ExploreListContract.Model bindExploreListModel(ExploreListModel model);
}
