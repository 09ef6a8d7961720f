/*
 * Routes ExploreTagListContract.Model requests to ExploreTagListModel, which the graph must itself
 * know how to build.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ExploreTagListContract;
import com.meltetec.instabio.mvp.model.ExploreTagListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreTagListModule {

    @Binds
    abstract ExploreTagListContract.Model bindExploreTagListModel(ExploreTagListModel model);
}
