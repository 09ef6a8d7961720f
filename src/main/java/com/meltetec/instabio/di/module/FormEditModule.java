/*
 * Maps FormEditContract.Model onto FormEditModel, leaving the construction of FormEditModel to the
 * graph.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.FormEditContract;
import com.meltetec.instabio.mvp.model.FormEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormEditModule {

    @Binds
    abstract FormEditContract.Model bindFormEditModel(FormEditModel model);
}
