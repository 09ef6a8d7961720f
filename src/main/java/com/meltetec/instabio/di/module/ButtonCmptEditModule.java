/*
 * Dagger module that binds the ButtonCmptEditContract.Model interface to ButtonCmptEditModel, so
 * Dagger must be able to build that class itself.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptEditContract;
import com.meltetec.instabio.mvp.model.ButtonCmptEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptEditModule {

    @Binds
    abstract ButtonCmptEditContract.Model bindButtonCmptEditModel(ButtonCmptEditModel model);
}
