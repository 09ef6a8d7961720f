/*
 * Dagger module that satisfies requests for ManageLabelContract.Model with the ManageLabelModel
 * Dagger supplies for it.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ManageLabelContract;
import com.meltetec.instabio.mvp.model.ManageLabelModel;

import dagger.Binds;

@dagger.Module
public abstract class ManageLabelModule {

    @Binds
    abstract ManageLabelContract.Model bindManageLabelModel(ManageLabelModel model);

}
