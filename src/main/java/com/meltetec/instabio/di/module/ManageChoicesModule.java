package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ManageChoicesContract;
import com.meltetec.instabio.mvp.model.ManageChoicesModel;

import dagger.Binds;

/**
 * This module binds the ManageChoices Contract Model interface with the ManageChoicesModel
 * which implements it.
 */
@dagger.Module
public abstract class ManageChoicesModule {

    /**
     * This abstract method is never called. The instance comes from however Dagger constructs
     * ManageChoicesModel.
     */
    @Binds
    abstract ManageChoicesContract.Model bindManageChoicesModel(ManageChoicesModel model);

}
