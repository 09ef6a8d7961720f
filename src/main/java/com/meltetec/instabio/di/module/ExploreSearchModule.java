/*
 * Binds ExploreSearchContract.Model to ExploreSearchModel, letting injection sites depend on the
 * contract rather than the class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ExploreSearchContract;
import com.meltetec.instabio.mvp.model.ExploreSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExploreSearchModule {

    @Binds
    abstract ExploreSearchContract.Model bindExploreSearchModel(ExploreSearchModel model);
}
