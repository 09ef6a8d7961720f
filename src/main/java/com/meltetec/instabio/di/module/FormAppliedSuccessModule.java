/*
 * Binds FormAppliedSuccessContract.Model to FormAppliedSuccessModel, so any request for the
 * contract receives that model from the graph.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormAppliedSuccessContract;
import com.meltetec.instabio.mvp.model.FormAppliedSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormAppliedSuccessModule {

    @Binds
    abstract FormAppliedSuccessContract.Model bindFormAppliedSuccessModel(FormAppliedSuccessModel model);
}
