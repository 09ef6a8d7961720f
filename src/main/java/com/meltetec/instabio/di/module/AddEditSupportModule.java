/*
 * Tells the injector that a request for AddEditSupportContract.Model is met with an injected
 * AddEditSupportModel instance.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddEditSupportContract;
import com.meltetec.instabio.mvp.model.AddEditSupportModel;

import dagger.Binds;

@dagger.Module
public abstract class AddEditSupportModule {

    @Binds
    abstract AddEditSupportContract.Model bindAddEditSupportModel(AddEditSupportModel model);
}
