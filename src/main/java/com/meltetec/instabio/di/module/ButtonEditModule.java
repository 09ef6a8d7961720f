/*
 * Dagger module binding ButtonEditContract.Model to ButtonEditModel; the binding is valid only
 * while Dagger can construct ButtonEditModel.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.model.ButtonEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonEditModule {

    @Binds
    abstract ButtonEditContract.Model bindButtonEditModel(ButtonEditModel model);
}
