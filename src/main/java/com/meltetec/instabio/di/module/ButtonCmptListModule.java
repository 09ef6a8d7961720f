/*
 * Dagger module that binds ButtonCmptListContract.Model to ButtonCmptListModel, so any request for
 * the interface is served by that class.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.model.ButtonCmptListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ButtonCmptListModule {

    @Binds
    abstract ButtonCmptListContract.Model bindButtonCmptListModel(ButtonCmptListModel model);
}
