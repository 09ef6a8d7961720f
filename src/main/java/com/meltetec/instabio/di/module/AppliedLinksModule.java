/*
 * Binds AppliedLinksContract.Model to AppliedLinksModel, so injecting the contract yields an
 * instance the injector builds for that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AppliedLinksContract;
import com.meltetec.instabio.mvp.model.AppliedLinksModel;

import dagger.Binds;

@dagger.Module
public abstract class AppliedLinksModule {

    @Binds
    abstract AppliedLinksContract.Model bindAppliedLinksModel(AppliedLinksModel model);
}
