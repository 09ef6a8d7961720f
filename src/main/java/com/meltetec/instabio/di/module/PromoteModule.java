/*
 * Binds PromoteContract.Model to PromoteModel, so injecting the contract yields the concrete model
 * Dagger builds.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.PromoteContract;
import com.meltetec.instabio.mvp.model.PromoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromoteModule {

    @Binds
    abstract PromoteContract.Model bindPromoteModel(PromoteModel model);
}
